// Stand-in for androidx.navigationevent's conversion of platform back events.
package unnamed;

import android.window.BackEvent;

public final class BackEvents {
    public static GestureEvent toGestureEvent(BackEvent backEvent) {
        return new GestureEvent(backEvent.getTouchX(), backEvent.getTouchY(), backEvent.getProgress(), backEvent.getSwipeEdge());
    }
}
