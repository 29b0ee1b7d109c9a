// Stands in for media3's Loader.LoadErrorAction: retry (0), retry with the error count reset (1), or stop (2, 3).
package unnamed;

public final class LoadRetryAction {
    public final int type;
    public final long retryDelayMs;

    public LoadRetryAction(int type, long retryDelayMs, boolean unused) {
        this.type = type;
        this.retryDelayMs = retryDelayMs;
    }

    public boolean isRetry() {
        return type == 0 || type == 1;
    }
}
