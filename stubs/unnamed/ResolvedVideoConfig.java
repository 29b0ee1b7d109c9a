// Stands in for CameraX's VideoMimeInfo: the chosen MIME type and the encoder profile that matches it, if any.
package unnamed;

public final class ResolvedVideoConfig {
    public final String mimeType;
    public final EncoderProfile profile;

    public ResolvedVideoConfig(String mimeType, EncoderProfile profile) {
        this.mimeType = mimeType;
        this.profile = profile;
    }
}
