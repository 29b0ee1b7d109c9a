package unnamed;

import com.raldaro.frontend.MainActivity;

/**
 * Kind 5 is the stream of volume key presses while a call rings.
 */
public final class CallRingListener implements StreamHandler {
    public final int kind;
    public final MainActivity activity;

    public CallRingListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onListen(Object arguments, EventSink events) {
        activity.callRingVolumeDownEvents = events;
    }

    @Override
    public void onCancel(Object arguments) {
        activity.callRingVolumeDownEvents = null;
    }
}
