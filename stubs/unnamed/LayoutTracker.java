// Stand-in for androidx.window's SidecarCompat: the device's sidecar features, read into a LayoutInfo for an activity.
package unnamed;

import android.app.Activity;

import androidx.window.sidecar.SidecarDisplayFeature;

import java.util.ArrayList;
import java.util.List;

public class LayoutTracker {
    public LayoutListener listener;
    public final List<SidecarDisplayFeature> features = new ArrayList<>();

    /** Features DisplayFeatureFilter marks invalid are left out. */
    public LayoutInfo computeLayout(Activity activity) {
        ArrayList kept = new ArrayList();
        for (SidecarDisplayFeature feature : features) {
            if (!DisplayFeatureFilter.INSTANCE.isInvalidFeature(feature)) {
                kept.add(feature);
            }
        }
        return new LayoutInfo(kept);
    }
}
