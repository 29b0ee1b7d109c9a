// Stands in for Guava's ListenableFuture.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface CancelableFuture extends Future<Object> {
    /** The listener runs on the executor once the future is done, at once if it already is. */
    void addListener(Runnable listener, Executor executor);
}
