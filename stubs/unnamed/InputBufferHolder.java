// Stands in for CameraX's EncoderImpl as its input buffers reach it.
package unnamed;

import java.util.concurrent.Executor;

public abstract class InputBufferHolder {
    public BufferSource bufferSource;
    public Executor executor;

    public abstract void reportError(String message, int code, Throwable cause);
}
