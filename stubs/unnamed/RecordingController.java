// Stand-in for CameraX's Recorder as an encoder-error target: its state, first error and finish.
package unnamed;

public class RecordingController {
    public Throwable error;
    public RecorderState state;
    public boolean finished;

    public void setState(RecorderState state) {
        this.state = state;
    }

    public void finish(boolean failed) {
        finished = true;
    }
}
