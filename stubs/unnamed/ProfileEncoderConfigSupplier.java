// Stands in for CameraX's VideoEncoderConfigVideoProfileResolver: the default config with the device profile's
// codec profile.
package unnamed;

import android.util.Range;
import android.util.Size;

public final class ProfileEncoderConfigSupplier extends DefaultEncoderConfigSupplier {
    public final EncoderProfile profile;

    public ProfileEncoderConfigSupplier(String mimeType, TimeBase timeBase, VideoSpecification videoSpec, Size resolution,
            EncoderProfile profile, DynamicRangeSpec dynamicRange, Range<Integer> frameRate) {
        super(mimeType, timeBase, videoSpec, resolution, dynamicRange, frameRate);
        this.profile = profile;
    }

    @Override
    public Object get() {
        VideoEncoderConfig base = (VideoEncoderConfig) super.get();
        EncoderConfigBuilder builder = new EncoderConfigBuilder();
        builder.mimeType = base.mimeType;
        builder.profile = profile.profile;
        builder.inputTimebase = base.inputTimebase;
        builder.resolution = base.resolution;
        builder.frameRate = base.frameRate;
        builder.captureFrameRate = base.captureFrameRate;
        // Here the profile's bitrate is only clamped to the spec's range; CameraX first scales it
        // for resolution and frame rate.
        builder.bitrate = videoSpec.bitrate.clamp(profile.bitrate);
        return builder.build();
    }
}
