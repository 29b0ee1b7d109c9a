// Stands in for CameraX's VideoEncoderConfig.
package unnamed;

import android.util.Size;

public final class VideoEncoderConfig {
    public final String mimeType;
    public final int profile;
    public final TimeBase inputTimebase;
    public final Size resolution;
    public final int colorFormat;
    public final ColorDataSpace dataSpace;
    public final int frameRate;
    public final int captureFrameRate;
    public final int iFrameInterval;
    public final int bitrate;

    public VideoEncoderConfig(EncoderConfigBuilder builder) {
        mimeType = builder.mimeType;
        profile = builder.profile;
        inputTimebase = builder.inputTimebase;
        resolution = builder.resolution;
        colorFormat = builder.colorFormat;
        dataSpace = builder.dataSpace;
        frameRate = builder.frameRate;
        captureFrameRate = builder.captureFrameRate;
        iFrameInterval = builder.iFrameInterval;
        bitrate = builder.bitrate;
    }
}
