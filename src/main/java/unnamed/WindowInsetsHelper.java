/*
 * Takes a snapshot of a view's root window insets, bound to its root view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static InsetsSnapshot getWindowInsetsCompat(View decorView) {
        WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
        // Returns null when there are no root insets, as when the view is not attached.
        if (rootWindowInsets == null) {
            return null;
        }
        InsetsSnapshot snapshot = InsetsSnapshot.wrap(rootWindowInsets, null);
        InsetsImpl impl = snapshot.impl;
        // The impl is given its own snapshot and the root view's bounds before finishSetup
        // completes it.
        impl.setRootInsets(snapshot);
        View rootView = decorView.getRootView();
        impl.copyRootBounds(rootView);
        impl.applyRootView(rootView);
        impl.finishSetup();
        return snapshot;
    }
}
