package unnamed;

import com.raldaro.frontend.MainActivity;

/**
 * Posted MainActivity work: kind 0 reopens the ringback player, kind 1 drops an unconfirmed
 * incoming-call launch.
 */
public final class ActivityTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ActivityTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            MainActivity.dispatchReopenRingbackPlayer(activity);
        } else {
            MainActivity.dispatchDropUnconfirmedIncomingLaunch(activity);
        }
    }
}
