// Stand-in for camera-camera2's Camera2ImplConfig: a config's camera2 options and their keys.
package unnamed;

public final class Camera2Keys {
    public static final OptionKey TEMPLATE_INDEX = new OptionKey("camera2.templateIndex");
    public static final OptionKey CAPTURE_CALLBACK = new OptionKey("camera2.captureCallback");

    public final SessionOptions config;

    public Camera2Keys(SessionOptions config) {
        this.config = config;
    }
}
