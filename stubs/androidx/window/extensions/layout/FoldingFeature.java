// Stand-in for the window extensions' FoldingFeature: a fold or hinge with its bounds and posture.
package androidx.window.extensions.layout;

import android.graphics.Rect;

public class FoldingFeature implements DisplayFeature {
    public static final int TYPE_FOLD = 1;
    public static final int TYPE_HINGE = 2;
    public static final int STATE_FLAT = 1;
    public static final int STATE_HALF_OPENED = 2;

    public final Rect bounds;
    public final int type;
    public final int state;

    public FoldingFeature(Rect bounds, int type, int state) {
        this.bounds = bounds;
        this.type = type;
        this.state = state;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }
}
