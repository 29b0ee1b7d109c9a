// Stands in for kotlinx CompletableDeferred as a cancelable future.
package unnamed;

import java.util.concurrent.CompletableFuture;

public class Completer extends CompletableFuture<Object> implements CancelableFuture {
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
