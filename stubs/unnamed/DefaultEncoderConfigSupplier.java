// Stands in for CameraX's VideoEncoderConfigDefaultResolver: a config from the video spec and the surface request.
package unnamed;

import android.util.Range;
import android.util.Size;

public class DefaultEncoderConfigSupplier {
    public final String mimeType;
    public final TimeBase timeBase;
    public final VideoSpecification videoSpec;
    public final Size resolution;
    public final DynamicRangeSpec dynamicRange;
    public final Range<Integer> frameRate;

    public DefaultEncoderConfigSupplier(String mimeType, TimeBase timeBase, VideoSpecification videoSpec, Size resolution,
            DynamicRangeSpec dynamicRange, Range<Integer> frameRate) {
        this.mimeType = mimeType;
        this.timeBase = timeBase;
        this.videoSpec = videoSpec;
        this.resolution = resolution;
        this.dynamicRange = dynamicRange;
        this.frameRate = frameRate;
    }

    /** The expected frame rate's upper bound, or 30 fps when the request names none. */
    public Object get() {
        EncoderConfigBuilder builder = new EncoderConfigBuilder();
        builder.mimeType = mimeType;
        builder.inputTimebase = timeBase;
        builder.resolution = resolution;
        builder.frameRate = frameRate == null ? 30 : frameRate.getUpper();
        builder.captureFrameRate = builder.frameRate;
        // Bitrate here is pixels × fps / 8, not CameraX's scaled base rate.
        builder.bitrate = videoSpec.bitrate.clamp(resolution.getWidth() * resolution.getHeight() * builder.frameRate / 8);
        return builder.build();
    }
}
