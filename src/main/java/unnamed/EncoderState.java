/*
 * Mutable per-stream state over PayloadReader: rotation, started and key-frame flags, a frame
 * count, and readers built from StartCodes.PREFIX and from 4.
 */
package unnamed;

public final class EncoderState extends PayloadReader {

    public int rotation;

    public final ByteReader headerBuffer;

    public final ByteReader lengthBuffer;

    public boolean isStarted;

    public boolean hasKeyFrame;

    public int frameCount;

    public EncoderState(SampleOutput output) {
        super(output);
        this.headerBuffer = new ByteReader(StartCodes.PREFIX);
        this.lengthBuffer = new ByteReader(4);
    }
}
