// Stands in for CameraX Recorder's surface-request callback (its SetupVideoTask): the recorder it configures, and the
// request and timebase a retry sets up again.
package unnamed;

public final class SurfaceRequestHandler {
    public final VideoRecorder recorder;
    public boolean cancelled;
    public int attempt;
    public SurfaceRequestSpec config;
    public TimeBase input;

    public SurfaceRequestHandler(VideoRecorder recorder) {
        this.recorder = recorder;
    }
}
