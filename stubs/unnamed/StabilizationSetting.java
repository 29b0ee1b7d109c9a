// Stands in for CameraX's video stabilization modes.
package unnamed;

public enum StabilizationSetting {
    OFF, ON, PREVIEW
}
