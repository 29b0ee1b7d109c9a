// Stand-in for the device's window sidecar SidecarDisplayFeature: a feature's type and bounds.
package androidx.window.sidecar;

import android.graphics.Rect;

public final class SidecarDisplayFeature {
    public Rect rect = new Rect();
    public int type;

    public Rect getRect() {
        return rect;
    }

    public int getType() {
        return type;
    }
}
