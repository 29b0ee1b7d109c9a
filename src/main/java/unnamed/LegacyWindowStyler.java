/*
 * Styles a Window's system bars for edge-to-edge drawing. The decor stops fitting system windows,
 * and each bar takes its dark or light color from its style according to its dark flag. Icon
 * appearance is then set through an insets controller chosen by API level.
 */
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
    InsetsController controller;

    WindowCompat.setDecorFitsSystemWindows(window, false);
    window.setStatusBarColor(statusBarIsDark ? statusBarStyle.darkColor : statusBarStyle.lightColor);
    window.setNavigationBarColor(
        navigationBarIsDark ? navigationBarStyle.darkColor : navigationBarStyle.lightColor
    );
    // Checks run from the newest level down, so API 35 and up gets Api35InsetsController, 30 to 34
    // Api30, 26 to 29 Api26, and anything older the legacy controller.
    if (Build.VERSION.SDK_INT >= 35) {
      controller = new Api35InsetsController(window);
    } else if (Build.VERSION.SDK_INT >= 30) {
      controller = new Api30InsetsController(window);
    } else if (Build.VERSION.SDK_INT >= 26) {
      controller = new Api26InsetsController(window);
    } else {
      controller = new LegacyInsetsController(window);
    }

    // Light-bar mode is set to the inverse of each bar's dark flag.
    controller.setLightStatusBars(!statusBarIsDark);
    controller.setLightNavigationBars(!navigationBarIsDark);
  }
}
