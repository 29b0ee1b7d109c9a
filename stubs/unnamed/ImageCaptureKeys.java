// Stand-in for CameraX's ImageCaptureConfig options.
package unnamed;

public final class ImageCaptureKeys {
    public static final OptionKey FLASH_MODE = new OptionKey("imageCapture.flashMode");
    public static final OptionKey JPEG_QUALITY = new OptionKey("imageCapture.jpegQuality");

    private ImageCaptureKeys() {
    }
}
