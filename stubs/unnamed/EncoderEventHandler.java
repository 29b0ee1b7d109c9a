// Stands in for CameraX EncoderImpl's codec callback: the encoder it reports for.
package unnamed;

public final class EncoderEventHandler {
    public final InputBufferHolder encoder;

    public EncoderEventHandler(InputBufferHolder encoder) {
        this.encoder = encoder;
    }
}
