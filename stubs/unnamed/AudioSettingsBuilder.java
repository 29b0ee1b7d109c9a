// Stands in for CameraX's AudioSettings builder; build() needs every value set.
package unnamed;

public final class AudioSettingsBuilder {
    public final int kind;
    public Integer audioSource;
    public Integer captureSampleRate;
    public Integer encodeSampleRate;
    public Integer channelCount;
    public Integer audioFormat;

    public AudioSettingsBuilder(int kind) {
        this.kind = kind;
    }

    public AudioSettingsBuilder build() {
        if (audioSource == null || captureSampleRate == null || encodeSampleRate == null || channelCount == null || audioFormat == null) {
            // AutoValue's message also names each missing property.
            throw new IllegalStateException("Missing required properties");
        }
        return this;
    }
}
