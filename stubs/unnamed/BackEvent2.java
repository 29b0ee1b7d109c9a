// Stand-in for androidx.activity's BackEventCompat.
package unnamed;

import android.window.BackEvent;

public final class BackEvent2 {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public BackEvent2(GestureEvent event) {
        this.touchX = event.touchX;
        this.touchY = event.touchY;
        this.progress = event.progress;
        this.swipeEdge = event.swipeEdge;
    }

    public BackEvent toBackEvent() {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }
}
