// Stands in for CameraX VideoEncoderSession's state.
package unnamed;

public enum EncoderSessionState {
    NOT_INITIALIZED,
    INITIALIZING,
    PENDING_RELEASE,
    READY,
    RELEASED
}
