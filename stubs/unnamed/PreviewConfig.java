// Stand-in for the default preview configuration of a PreviewSource.
package unnamed;

public final class PreviewConfig {
    public final int format;
    public final boolean enabled;

    public PreviewConfig(int format, boolean enabled) {
        this.format = format;
        this.enabled = enabled;
    }
}
