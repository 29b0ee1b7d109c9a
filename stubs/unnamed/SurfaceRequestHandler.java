// Stands in for CameraX Recorder's surface-request callback: the recorder it configures.
package unnamed;

public final class SurfaceRequestHandler {
    public final VideoRecorder recorder;

    public SurfaceRequestHandler(VideoRecorder recorder) {
        this.recorder = recorder;
    }
}
