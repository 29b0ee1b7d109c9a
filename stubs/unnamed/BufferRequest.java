// Stands in for CameraX's encoder InputBuffer.
package unnamed;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BufferRequest {
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public ByteBuffer data;

    public abstract void cancel();

    public abstract void submit();

    public abstract void setPresentationTimeUs(long presentationTimeUs);
}
