// Stand-in for CameraX's AudioSource internal state.
package unnamed;

public enum AudioSourceState {
    CONFIGURED,
    STARTED,
    RELEASED
}
