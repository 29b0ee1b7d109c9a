// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30: bar appearance through the window's insets controller.
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public class Api30InsetsController extends InsetsController {
    public Api30InsetsController(Window window) {
        super(window);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        window.getInsetsController().setSystemBarsAppearance(light ? flag : 0, flag);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        window.getInsetsController().setSystemBarsAppearance(light ? flag : 0, flag);
    }
}
