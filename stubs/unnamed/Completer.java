// Stands in for kotlinx CompletableDeferred as a cancelable future.
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class Completer extends CompletableFuture<Object> implements CancelableFuture {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }

    public boolean cancel() {
        return cancel(false);
    }

    public boolean fail(Throwable error) {
        return completeExceptionally(error);
    }

    public boolean succeed(Object value) {
        return complete(value);
    }
}
