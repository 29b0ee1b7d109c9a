package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class LegacyWindowStyler extends WindowStyler {
  @Override
  public void applyBarColors(
      SystemBarStyle statusBarStyle,
      SystemBarStyle navigationBarStyle,
      Window window,
      View view,
      boolean statusBarIsDark,
      boolean navigationBarIsDark
  ) {
    InsetsController lco;

    WindowCompat.setDecorFitsSystemWindows(window, false);
    window.setStatusBarColor(statusBarIsDark ? statusBarStyle.darkColor : statusBarStyle.lightColor);
    window.setNavigationBarColor(
        navigationBarIsDark ? navigationBarStyle.darkColor : navigationBarStyle.lightColor
    );
    if (Build.VERSION.SDK_INT >= 35) {
      lco = (InsetsController) (new Api35InsetsController(window));
    } else if (Build.VERSION.SDK_INT >= 30) {
      lco = (InsetsController) (new Api30InsetsController(window));
    } else if (Build.VERSION.SDK_INT >= 26) {
      lco = (InsetsController) (new Api26InsetsController(window));
    } else {
      lco = (InsetsController) (new LegacyInsetsController(window));
    }

    lco.setLightStatusBars(statusBarIsDark ^ true);
    lco.setLightNavigationBars(navigationBarIsDark ^ true);
  }
}
