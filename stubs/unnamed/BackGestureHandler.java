// Stand-in for the Flutter embedding's FlutterActivity back-gesture methods: each goes to the delegate while it is attached.
package unnamed;

import android.util.Log;
import android.window.BackEvent;

public class BackGestureHandler {
    public BackEventDispatcher delegate;

    public BackGestureHandler(BackEventDispatcher delegate) {
        this.delegate = delegate;
    }

    public boolean stillAttachedForEvent(String event) {
        // A delegate that is present but detached also logs "called after release" here, while
        // Flutter's activity logs "called after detach" for that case.
        if (delegate == null || !delegate.attached) {
            Log.w("FlutterActivity", "FlutterActivity " + hashCode() + " " + event + " called after release.");
            return false;
        }
        return true;
    }

    public void startBackGesture(BackEvent backEvent) {
        if (stillAttachedForEvent("startBackGesture")) {
            delegate.startBackGesture(backEvent);
        }
    }

    public void updateBackGestureProgress(BackEvent backEvent) {
        if (stillAttachedForEvent("updateBackGestureProgress")) {
            delegate.updateBackGestureProgress(backEvent);
        }
    }

    public void commitBackGesture() {
        if (stillAttachedForEvent("commitBackGesture")) {
            delegate.commitBackGesture();
        }
    }

    public void cancelBackGesture() {
        if (stillAttachedForEvent("cancelBackGesture")) {
            delegate.cancelBackGesture();
        }
    }
}
