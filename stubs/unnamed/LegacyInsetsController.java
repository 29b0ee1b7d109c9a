// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl23.
package unnamed;

import android.view.Window;

public class LegacyInsetsController extends InsetsController {
    public LegacyInsetsController(Window window) {
        super(window);
    }
}
