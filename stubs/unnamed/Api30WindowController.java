// Stand-in for androidx.activity's edge-to-edge implementation from API 30: content fills every cutout.
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class Api30WindowController extends Api29WindowController {
    @Override
    public void configureWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
