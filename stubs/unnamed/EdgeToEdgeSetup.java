// Stand-in for androidx.activity's enableEdgeToEdge body: applies the bar styles for the current dark mode.
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

public final class EdgeToEdgeSetup implements Runnable {
    public final WindowStyler controller;
    public final SystemBarStyle statusBarStyle;
    public final SystemBarStyle navigationBarStyle;
    public final Activity activity;
    public final View decorView;
    public final int kind;

    public EdgeToEdgeSetup(WindowStyler controller, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
            Activity activity, View decorView, int kind) {
        this.controller = controller;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.decorView = decorView;
        this.kind = kind;
    }

    @Override
    public void run() {
        Resources resources = decorView.getResources();
        // Only the bar colors are applied; androidx.activity's enableEdgeToEdge then also sets the
        // window's display-cutout layout mode.
        controller.applyBarColors(statusBarStyle, navigationBarStyle, activity.getWindow(), decorView,
                (Boolean) statusBarStyle.detectDarkMode.invoke(resources),
                (Boolean) navigationBarStyle.detectDarkMode.invoke(resources));
    }
}
