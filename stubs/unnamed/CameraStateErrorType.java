// Stand-in for the camera plugin's Pigeon CameraStateErrorCode.
package unnamed;

public enum CameraStateErrorType {
    MAX_CAMERAS_IN_USE, CAMERA_IN_USE, OTHER_RECOVERABLE_ERROR, STREAM_CONFIG, CAMERA_DISABLED, CAMERA_FATAL_ERROR,
    DO_NOT_DISTURB_MODE_ENABLED, UNKNOWN
}
