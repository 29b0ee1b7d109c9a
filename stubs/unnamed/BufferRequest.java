// Stands in for CameraX's encoder InputBuffer.
package unnamed;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BufferRequest {
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final Completer future = new Completer();
    public ByteBuffer data;
    public boolean submitted;

    public void setBuffer(ByteBuffer data) {
        this.data = data;
    }

    /** Completes the request's future once the buffer is handed on. */
    public void complete() {
        future.complete(null);
    }

    public abstract void cancel();

    public abstract void submit();

    public abstract void setPresentationTimeUs(long presentationTimeUs);
}
