// Stand-in for CameraX's VideoCaptureConfig: a use case config over an options bundle.
package unnamed;

public final class VideoCaptureConfig {
    public static final OptionKey OUTPUT_SPEC = new OptionKey("videoCapture.outputSpec");

    public final OptionsBundle config;

    public VideoCaptureConfig(OptionsBundle config) {
        this.config = config;
    }
}
