// Stand-in for the camera plugin's Pigeon CameraXFlashMode.
package unnamed;

public enum FlashModeOption {
    AUTO, OFF, ON
}
