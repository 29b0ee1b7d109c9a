// Stand-in for Play services' cloud messaging request options: timeouts, retries and whether to wait.
package unnamed;

public final class RequestOptions {
    public final int timeoutMillis;
    public final int retryDelayMillis;
    public final int retries;
    public final boolean waitForResult;

    public RequestOptions(int timeoutMillis, int retryDelayMillis, int retries, boolean waitForResult) {
        this.timeoutMillis = timeoutMillis;
        this.retryDelayMillis = retryDelayMillis;
        this.retries = retries;
        this.waitForResult = waitForResult;
    }
}
