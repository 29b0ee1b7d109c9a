// Stands in for CameraX's EncoderImpl as its input buffers and its codec stop reach it.
package unnamed;

import android.media.MediaCodec;

import java.util.concurrent.Executor;

public abstract class InputBufferHolder {
    public BufferSource bufferSource;
    public Executor executor;
    public String tag;
    public MediaCodec mediaCodec;
    public GraphState state = GraphState.CONFIGURED;
    public Object input;
    public boolean inputSurfaceReleased;
    public boolean stopInsteadOfFlush;
    public boolean codecStopped;

    public abstract void reportError(String message, int code, Throwable cause);

    public void setState(GraphState state) {
        this.state = state;
    }

    public abstract void startInternal();

    public abstract void pauseInternal();

    public abstract void resetCodec();

    public abstract void releaseInternal();
}
