// Stands in for androidx-core's font failure callback runnable.
package unnamed;

public final class FailureRunnable implements Runnable {
    public final FontCallback callback;
    public final int reason;

    public FailureRunnable(FontCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
