// Stand-in for androidx.activity's EdgeToEdgeImpl: bar colours for edge-to-edge content, and the window's cutout mode.
package unnamed;

import android.view.View;
import android.view.Window;

public abstract class WindowStyler {
    public abstract void applyBarColors(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window,
            View view, boolean statusBarIsDark, boolean navigationBarIsDark);

    public void configureWindow(Window window) {
    }
}
