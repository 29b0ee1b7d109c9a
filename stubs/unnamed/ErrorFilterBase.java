// Stand-in for the error filter base that RetryPolicy extends.
package unnamed;

public abstract class ErrorFilterBase {
    public abstract boolean shouldRetry(Throwable error);
}
