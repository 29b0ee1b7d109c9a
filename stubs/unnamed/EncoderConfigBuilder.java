// Stands in for CameraX's VideoEncoderConfig.Builder.
package unnamed;

import android.media.MediaCodecInfo;
import android.util.Size;

public final class EncoderConfigBuilder {
    public String mimeType;
    public int profile = -1;
    public TimeBase inputTimebase;
    public Size resolution;
    public int colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface;
    public ColorDataSpace dataSpace = ColorDataSpace.UNSPECIFIED;
    public int frameRate;
    public int captureFrameRate;
    public int iFrameInterval = 1;
    public int bitrate;

    /**
     * Builds with no check for unset values, where CameraX's AutoValue builder throws
     * IllegalStateException.
     */
    public VideoEncoderConfig build() {
        return new VideoEncoderConfig(this);
    }
}
