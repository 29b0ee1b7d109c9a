// Stand-in for CameraX's PreviewConfig: a use case config over an options bundle.
package unnamed;

public final class ConfigWrapper {
    public final OptionsBundle config;

    public ConfigWrapper(OptionsBundle config) {
        this.config = config;
    }
}
