// Stand-in for androidx.activity's edge-to-edge implementation below API 26: the status bar only gets light icons.
package unnamed;

import android.view.View;
import android.view.Window;

public class LegacyWindowController extends WindowStyler {
    @Override
    public void applyBarColors(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window,
            View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarIsDark ? statusBarStyle.darkColor : statusBarStyle.lightColor);
        // Chooses by navigationBarIsDark, where androidx.activity always uses the style's dark
        // scrim.
        window.setNavigationBarColor(navigationBarIsDark ? navigationBarStyle.darkColor : navigationBarStyle.lightColor);
        new LegacyInsetsController(window).setLightStatusBars(!statusBarIsDark);
    }
}
