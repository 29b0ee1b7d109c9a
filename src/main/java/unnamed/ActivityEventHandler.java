package unnamed;

import com.raldaro.frontend.MainActivity;

/**
 * Event streams of MainActivity: kind 0 is screen off, kind 1 share available. A listener that
 * subscribes after a share was captured is told of it at once.
 */
public final class ActivityEventHandler implements StreamHandler {
    public final MainActivity activity;
    public final int kind;

    public ActivityEventHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onListen(Object arguments, EventSink events) {
        if (kind == 0) {
            activity.screenOffEvents = events;
            return;
        }
        activity.shareAvailableEvents = events;
        activity.notifyShareAvailable();
    }

    @Override
    public void onCancel(Object arguments) {
        if (kind == 0) {
            activity.screenOffEvents = null;
        } else {
            activity.shareAvailableEvents = null;
        }
    }
}
