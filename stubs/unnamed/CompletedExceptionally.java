// Stand-in for kotlinx-coroutines' CompletedExceptionally.
package unnamed;

public class CompletedExceptionally {
    /**
     * The flag is final here, while kotlinx's CompletedExceptionally can later be marked handled
     * by makeHandled.
     */
    public final boolean handled;
    public final Throwable cause;

    public CompletedExceptionally(boolean handled, Throwable cause) {
        this.handled = handled;
        this.cause = cause;
    }
}
