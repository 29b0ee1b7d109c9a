// Stand-in for a library's example output configurations, each with the sizes it prefers in order.
package unnamed;

import android.util.Size;

import java.util.Collections;
import java.util.List;

public final class RecommendedExample {
    public static final RecommendedExample DEFAULT = new RecommendedExample(Collections.emptyList());
    public static final List<RecommendedExample> ALL = Collections.singletonList(DEFAULT);
    public final List<Size> mediaOutput;

    public RecommendedExample(List<Size> mediaOutput) {
        this.mediaOutput = mediaOutput;
    }
}
