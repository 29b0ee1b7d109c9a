// Stand-in for kotlinx-coroutines' JobNode (a cancellation handler).
package unnamed;

public abstract class CompletionHandlerNode {
    public abstract boolean isCancellable();

    public abstract void cancel(Throwable cause);
}
