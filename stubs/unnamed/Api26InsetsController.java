// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl26: light navigation bars through the system UI flags too.
package unnamed;

import android.view.View;
import android.view.Window;

public class Api26InsetsController extends InsetsController {
    public Api26InsetsController(Window window) {
        super(window);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}
