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
            default:
                VibratorHelper.mainHandler.removeCallbacks(VibratorHelper.cancelTask);
                VibratorHelper.cancelTask.run();
                return;
        }
    }
}
