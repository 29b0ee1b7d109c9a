// Stand-in for CameraX's OptionsBundle as a capture configuration holds it.
package unnamed;

public final class CaptureOptions extends SessionOptions {
    public static final CaptureOptions EMPTY = new CaptureOptions();

    public static CaptureOptions from(SessionOptions from) {
        CaptureOptions options = new CaptureOptions();
        options.options.putAll(from.options);
        return options;
    }
}
