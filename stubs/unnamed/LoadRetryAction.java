// Stand-in for Media3's Loader.LoadErrorAction.
package unnamed;

public final class LoadRetryAction {
    public final int type;
    public final long retryDelayMillis;
    public final boolean resetErrorCount;

    public LoadRetryAction(int type, long retryDelayMillis, boolean resetErrorCount) {
        this.type = type;
        this.retryDelayMillis = retryDelayMillis;
        this.resetErrorCount = resetErrorCount;
    }
}
