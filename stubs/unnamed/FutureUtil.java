// Stands in for CameraX's Futures.nonCancellationPropagating.
package unnamed;

public final class FutureUtil {
    /**
     * Cancelling the returned future leaves the given one running.
     */
    public static CancelableFuture wrap(Completer future) {
        if (future.isDone()) {
            return future;
        }
        Completer wrapper = new Completer();
        Completions.forward(future, wrapper);
        return wrapper;
    }
}
