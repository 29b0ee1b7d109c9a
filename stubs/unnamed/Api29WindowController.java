// Stand-in for androidx.activity's edge-to-edge implementation from API 29: the system adds no contrast scrim.
package unnamed;

import android.view.View;
import android.view.Window;

public class Api29WindowController extends Api28WindowController {
    @Override
    public void applyBarColors(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window,
            View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.applyBarColors(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
