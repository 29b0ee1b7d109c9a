// Stand-in for the Flutter embedding's FlutterActivityAndFragmentDelegate: back gestures go to its engine's channel once attached.
package unnamed;

import android.util.Log;
import android.window.BackEvent;

public class BackEventDispatcher {
    public FlutterEngine channels;
    public boolean attached;
    public boolean released;

    public void ensureAlive() {
        // Here only the released flag triggers the exception, and no code in this stub sets it;
        // Flutter's delegate throws once its host has been cleared.
        if (released) {
            throw new IllegalStateException("Cannot execute method on a destroyed FlutterActivityAndFragmentDelegate.");
        }
    }

    public void startBackGesture(BackEvent backEvent) {
        ensureAlive();
        if (channels == null) {
            Log.w("FlutterActivityAndFragmentDelegate", "Invoked startBackGesture() before FlutterFragment was attached to an Activity.");
            return;
        }
        channels.backGestureChannel.startBackGesture(backEvent);
    }

    public void updateBackGestureProgress(BackEvent backEvent) {
        ensureAlive();
        if (channels == null) {
            Log.w("FlutterActivityAndFragmentDelegate", "Invoked updateBackGestureProgress() before FlutterFragment was attached to an Activity.");
            return;
        }
        channels.backGestureChannel.updateBackGestureProgress(backEvent);
    }

    public void commitBackGesture() {
        ensureAlive();
        if (channels == null) {
            Log.w("FlutterActivityAndFragmentDelegate", "Invoked commitBackGesture() before FlutterFragment was attached to an Activity.");
            return;
        }
        channels.backGestureChannel.commitBackGesture();
    }

    public void cancelBackGesture() {
        ensureAlive();
        if (channels == null) {
            Log.w("FlutterActivityAndFragmentDelegate", "Invoked cancelBackGesture() before FlutterFragment was attached to an Activity.");
            return;
        }
        channels.backGestureChannel.cancelBackGesture();
    }
}
