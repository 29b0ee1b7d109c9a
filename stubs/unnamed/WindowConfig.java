// Stands in for CameraX's CameraXConfig provider.
package unnamed;

public final class WindowConfig {
}
