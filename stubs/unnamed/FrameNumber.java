// Stand-in for camera-pipe's FrameNumber value class.
package unnamed;

public final class FrameNumber {
    public final long value;

    public FrameNumber(long value) {
        this.value = value;
    }
}
