/*
 * Builds shared constants once at class load: fixed frame-rate ranges of 30 to 30 and 120 to 120,
 * and a default VideoCaptureConfig whose options are priority 5, the VIDEO_CAPTURE session type,
 * the default output spec and the default dynamic range, wrapped through OptionsBundle.from.
 */
package unnamed;

import android.util.Range;

public final class FrameRateConfig {

    static {
        UseCaseKind sessionType = UseCaseKind.VIDEO_CAPTURE;
        SessionOptions sessionOptions = new SessionOptions();
        Range<Integer> rangeOf = new Range<>(30, 30);
        // Java allows assigning these blank static finals in a static block placed before their
        // declarations, as long as they are not read there by simple name.
        FRAME_RATE_30 = rangeOf;
        Range<Integer> rangeOf2 = new Range<>(120, 120);
        FRAME_RATE_120 = rangeOf2;
        ConfigBuilder builder = new ConfigBuilder(sessionOptions);
        MutableConfig mutableConfig = builder.mutableConfig;
        mutableConfig.insertOption(UseCaseOptions.PRIORITY, 5);
        mutableConfig.insertOption(UseCaseOptions.SESSION_TYPE, sessionType);
        mutableConfig.insertOption(VideoCaptureConfig.OUTPUT_SPEC, OutputSpecs.DEFAULT);
        mutableConfig.insertOption(InputFormatOptions.DYNAMIC_RANGE, DynamicRangeValue.DEFAULT);
        DEFAULT_CONFIG = new VideoCaptureConfig(OptionsBundle.from(mutableConfig));
    }

    public static final Range FRAME_RATE_30;
    public static final Range FRAME_RATE_120;
    public static final VideoCaptureConfig DEFAULT_CONFIG;
}
