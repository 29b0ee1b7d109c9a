// Stands in for CameraX EncoderImpl's input-frame hand-off.
package unnamed;

public class FrameInput {
    public boolean codecReset;
    public FrameCodec codec;
}
