// Stand-in for the window extensions' WindowLayoutInfo: the display features the device reports.
package androidx.window.extensions.layout;

import java.util.List;

public class WindowLayoutInfo {
    public final List<DisplayFeature> displayFeatures;

    public WindowLayoutInfo(List<DisplayFeature> displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    public List<DisplayFeature> getDisplayFeatures() {
        return displayFeatures;
    }
}
