// Stand-in for camera-pipe's FrameInfo as a capture listener reads it: the result's metadata.
package unnamed;

public final class CaptureCompletion {
    public final CaptureResultWrapper metadata;

    public CaptureCompletion(CaptureResultWrapper metadata) {
        this.metadata = metadata;
    }
}
