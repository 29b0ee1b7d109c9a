// Stand-in for CameraX's use case builders (kind 1 ImageCapture, 2 Preview; a config seeds a video capture's):
// options go into one mutable bundle.
package unnamed;

public final class ConfigBuilder {
    public final MutableOptions options = new MutableOptions();
    public final MutableConfig mutableConfig = options;

    public ConfigBuilder(int kind) {
    }

    public ConfigBuilder(SessionOptions config) {
        options.options.putAll(config.options);
    }

    /**
     * Always an image capture use case, unlike CameraX's Preview.Builder.
     */
    public ImageCaptureUseCase build() {
        ImageCaptureUseCase useCase = new ImageCaptureUseCase();
        useCase.currentConfig = OptionsBundle.from(options);
        return useCase;
    }
}
