// Stand-in for kotlinx-coroutines' CompletedExceptionally.
package unnamed;

public final class CompletedFailure {
    /**
     * The flag is fixed here, while kotlinx can mark it handled later through makeHandled.
     */
    public final boolean handled;
    public final Throwable cause;

    public CompletedFailure(boolean handled, Throwable cause) {
        this.handled = handled;
        this.cause = cause;
    }
}
