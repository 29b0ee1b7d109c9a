// Stand-in for androidx.core's WindowInsetsCompat.Impl: the root insets and root view bounds it keeps.
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsImpl {
    public final WindowInsets insets;
    public InsetsSnapshot rootInsets;
    public final Rect rootViewBounds = new Rect();
    public View rootView;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public void setRootInsets(InsetsSnapshot rootInsets) {
        this.rootInsets = rootInsets;
    }

    public void copyRootBounds(View rootView) {
        rootViewBounds.set(0, 0, rootView.getWidth(), rootView.getHeight());
    }

    public void applyRootView(View rootView) {
        this.rootView = rootView;
    }

    public void finishSetup() {
    }
}
