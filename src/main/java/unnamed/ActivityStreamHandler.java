package unnamed;

import com.raldaro.frontend.MainActivity;

/**
 * Event streams of MainActivity: kind 0 is upload events, kind 1 referral available. A listener
 * that subscribes after a referral code was captured is told of it at once.
 */
public final class ActivityStreamHandler implements StreamHandler {
    public final MainActivity activity;
    public final int kind;

    public ActivityStreamHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onListen(Object arguments, EventSink events) {
        if (kind == 0) {
            activity.uploadEvents = events;
            return;
        }
        activity.referralAvailableEvents = events;
        activity.notifyReferralAvailable();
    }

    @Override
    public void onCancel(Object arguments) {
        if (kind == 0) {
            activity.uploadEvents = null;
        } else {
            activity.referralAvailableEvents = null;
        }
    }
}
