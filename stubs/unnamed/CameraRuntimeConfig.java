// Stand-in for CameraX's CameraXConfig.
package unnamed;

public final class CameraRuntimeConfig {
}
