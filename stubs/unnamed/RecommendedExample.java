// Stand-in for a library's example output configurations, each with the sizes it prefers in order.
package unnamed;

import android.util.Size;

import java.util.Arrays;
import java.util.List;

public final class RecommendedExample {
    public static final RecommendedExample DEFAULT =
            new RecommendedExample(Arrays.asList(new Size(1920, 1080), new Size(1280, 720), new Size(640, 480)));
    public static final List<RecommendedExample> ALL = Arrays.asList(DEFAULT);
    public final List<Size> mediaOutput;

    public RecommendedExample(List<Size> mediaOutput) {
        this.mediaOutput = mediaOutput;
    }
}
