package unnamed;

import com.raldaro.frontend.MainActivity;

/**
 * While ringback is wanted it checks the player every second and restarts it when it stalls.
 */
public final class RingbackWatchdog implements Runnable {
    public final MainActivity activity;

    public RingbackWatchdog(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Once ringbackWanted is cleared, the loop ends at the next tick because nothing is
        // reposted.
        if (!activity.ringbackWanted) {
            return;
        }
        activity.keepRingbackAudible();
        activity.ringbackHandler.postDelayed(this, 1000L);
    }
}
