package unnamed;

/**
 * Kind 0 is the call ring pulse: while the call rings, it plays the ring pattern and schedules
 * itself again one pattern length later.
 */
public final class CancelRunnable implements Runnable {
    public final int kind;

    public CancelRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                // Ringing stopped or no context left: the pulse ends and is not scheduled again.
                if (!VibratorHelper.hasVibrator || VibratorHelper.appContext == null) {
                    return;
                }
                VibratorHelper.vibrate(VibratorHelper.appContext, VibratorHelper.DEFAULT_PATTERN, false);
                VibratorHelper.mainHandler.postDelayed(this, VibratorHelper.DEFAULT_PATTERN_LENGTH);
                return;
        }
    }
}
