// Stand-in for CameraX's Recorder audio/encoder error states.
package unnamed;

public enum RecorderState {
    ERROR_ENCODER,
    ERROR_SOURCE
}
