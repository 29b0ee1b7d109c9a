// Stands in for CameraX's display listeners, by kind (1: DisplayInfoManager's, which forgets the cached displays and
// preview size on any display change).
package unnamed;

import android.hardware.display.DisplayManager;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final int kind;
    public final DisplaySizeResolver resolver;

    public DisplayChangeListener(int kind, DisplaySizeResolver resolver) {
        this.kind = kind;
        this.resolver = resolver;
    }

    @Override
    public void onDisplayAdded(int displayId) {
        forget();
    }

    @Override
    public void onDisplayRemoved(int displayId) {
        forget();
    }

    @Override
    public void onDisplayChanged(int displayId) {
        forget();
    }

    private void forget() {
        synchronized (resolver.displayLock) {
            resolver.displays = null;
            resolver.cachedSize = null;
        }
    }
}
