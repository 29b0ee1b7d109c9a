// Stand-in for androidx.window's WindowLayoutInfo: the display features a window has.
package unnamed;

import java.util.List;

public final class LayoutInfo {
    public final List displayFeatures;

    public LayoutInfo(List displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    @Override
    public String toString() {
        return "WindowLayoutInfo{ DisplayFeatures[" + displayFeatures + "] }";
    }
}
