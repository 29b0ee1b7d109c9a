// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl before API 26: light status bars through the decor view's system UI flags.
package unnamed;

import android.view.View;
import android.view.Window;

public abstract class InsetsController {
    public final Window window;

    public InsetsController(Window window) {
        this.window = window;
    }

    public void setLightStatusBars(boolean light) {
        setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    public void setLightNavigationBars(boolean light) {
    }

    public void setSystemUiFlag(int flag, boolean set) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(set ? flags | flag : flags & ~flag);
    }
}
