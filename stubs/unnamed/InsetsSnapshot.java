// Stand-in for androidx.core's WindowInsetsCompat: platform insets with their implementation.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsSnapshot {
    public final WindowInsets insets;
    public final InsetsImpl impl;

    public InsetsSnapshot(WindowInsets insets) {
        this.insets = insets;
        this.impl = new InsetsImpl(insets);
    }

    /**
     * Ignores view; androidx reads root insets from it.
     */
    public static InsetsSnapshot wrap(WindowInsets insets, View view) {
        return new InsetsSnapshot(insets);
    }
}
