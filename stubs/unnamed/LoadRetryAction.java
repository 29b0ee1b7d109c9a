// Stand-in for Media3's Loader.LoadErrorAction: retry (0), retry with the error count reset (1), or stop (2, 3).
package unnamed;

public final class LoadRetryAction {
    public final int type;
    public final long retryDelayMs;
    public final boolean resetErrorCount;

    public LoadRetryAction(int type, long retryDelayMs, boolean resetErrorCount) {
        this.type = type;
        this.retryDelayMs = retryDelayMs;
        this.resetErrorCount = resetErrorCount;
    }

    public boolean isRetry() {
        return type == 0 || type == 1;
    }
}
