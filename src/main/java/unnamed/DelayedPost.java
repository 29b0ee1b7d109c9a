package unnamed;

/**
 * Kind 1 is the call ring repeat: it restarts the ring pulse from the start of its pattern, so only
 * one pulse stays scheduled.
 */
public final class DelayedPost implements Runnable {
    public final int kind;

    public DelayedPost(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 4 is firebase_crashlytics' test crash, thrown on the looper that asked for it.
            case 4:
                throw new IllegalStateException("Test crash requested by crash() in Dart");
            default:
                // The pending pulse is removed first so only one stays scheduled. run() then
                // restarts the pattern and reschedules itself.
                VibratorHelper.mainHandler.removeCallbacks(VibratorHelper.ringPulse);
                VibratorHelper.ringPulse.run();
                return;
        }
    }
}
