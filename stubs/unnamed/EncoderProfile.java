// Stands in for CameraX's VideoProfileProxy: a device encoder profile.
package unnamed;

public final class EncoderProfile {
    public final int profile;
    public final int bitrate;
    public final int frameRate;

    public EncoderProfile(int profile, int bitrate, int frameRate) {
        this.profile = profile;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
    }
}
