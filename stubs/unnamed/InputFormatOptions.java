// Stand-in for CameraX's ImageInputConfig options.
package unnamed;

public final class InputFormatOptions {
    public static final OptionKey DYNAMIC_RANGE = new OptionKey("imageInput.dynamicRange");

    private InputFormatOptions() {
    }
}
