// Stand-in for androidx.activity's edge-to-edge implementation from API 28: content also fills short-edge cutouts.
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class Api28WindowController extends LegacyWindowStyler {
    @Override
    public void configureWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
