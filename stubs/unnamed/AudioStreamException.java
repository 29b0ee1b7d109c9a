// Stands in for CameraX's AudioStream.AudioStreamException.
package unnamed;

public final class AudioStreamException extends Exception {
    public AudioStreamException(String message) {
        super(message);
    }
}
