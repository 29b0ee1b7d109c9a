// Stands in for CameraX's AudioSource as it holds its audio stream.
package unnamed;

public final class AudioStreamHolder {
    public final RecordingStream stream;

    public AudioStreamHolder(RecordingStream stream) {
        this.stream = stream;
    }
}
