package unnamed;

/**
 * Kind 0 is the call ring pulse: while the call rings, it plays the ring pattern and schedules
 * itself again one pattern length later.
 */
public final class RingPulseRunnable implements Runnable {
    public final int kind;

    public RingPulseRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                // Ringing stopped or no context left: the pulse ends and is not scheduled again.
                if (!VibratorHelper.ringing || VibratorHelper.appContext == null) {
                    return;
                }
                // The pattern is played once per pulse, without repeating.
                VibratorHelper.vibrate(VibratorHelper.appContext, VibratorHelper.RING_PATTERN, false);
                // Rescheduling one pattern length later keeps vibrations back to back. DelayedPost
                // removes this callback before restarting, so a restart does not double the pulse.
                VibratorHelper.mainHandler.postDelayed(this, VibratorHelper.RING_PATTERN_LENGTH);
                return;
        }
    }
}
