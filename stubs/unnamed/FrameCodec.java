// Stands in for CameraX's EncoderImpl: its tag, state, free input indexes and input drain.
package unnamed;

import java.util.Queue;

public abstract class FrameCodec {
    public String tag;
    public GraphState state;
    public Queue<Integer> inputQueue;

    public abstract void drainInput();
}
