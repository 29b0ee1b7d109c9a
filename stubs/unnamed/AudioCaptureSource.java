// Stand-in for CameraX's AudioSource as it is stopped: its state and its recording.
package unnamed;

public class AudioCaptureSource {
    public AudioSourceState state = AudioSourceState.CONFIGURED;
    public boolean recording;

    public void setState(AudioSourceState state) {
        this.state = state;
    }

    public void stopRecording() {
        recording = false;
    }
}
