// Stand-in for the Flutter embedding's FlutterFragment, as far as its delegate and back gesture.
package io.flutter.embedding.android;

import android.util.Log;

import unnamed.BackEvent2;
import unnamed.BackEventDispatcher;

public class FlutterFragment {
    public BackEventDispatcher delegate;

    public FlutterFragment(BackEventDispatcher delegate) {
        this.delegate = delegate;
    }

    public boolean stillAttachedForEvent(String event) {
        // A detached delegate also logs "called after release"; Flutter logs "called after detach"
        // for that case.
        if (delegate == null || !delegate.attached) {
            Log.w("FlutterFragment", "FlutterFragment " + hashCode() + " " + event + " called after release.");
            return false;
        }
        return true;
    }

    public void startBackGesture(BackEvent2 backEvent) {
        if (stillAttachedForEvent("startBackGesture")) {
            delegate.startBackGesture(backEvent.toBackEvent());
        }
    }

    public void commitBackGesture() {
        if (stillAttachedForEvent("commitBackGesture")) {
            delegate.commitBackGesture();
        }
    }
}
