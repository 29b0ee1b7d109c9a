// Stand-in for CameraX's ImageOutputConfig options.
package unnamed;

public final class ImageOutputOptions {
    public static final OptionKey ROTATION = new OptionKey("imageOutput.rotation");
    public static final OptionKey RESOLUTION_SELECTOR = new OptionKey("imageOutput.resolutionSelector");

    private ImageOutputOptions() {
    }
}
