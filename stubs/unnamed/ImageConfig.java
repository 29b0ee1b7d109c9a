// Stand-in for CameraX's ImageCaptureConfig.
package unnamed;

public final class ImageConfig {
}
