// Stand-in for the window extensions' DisplayFeature: a feature of the display with its bounds.
package androidx.window.extensions.layout;

import android.graphics.Rect;

public interface DisplayFeature {
    Rect getBounds();
}
