// Stands in for kotlinx CompletableDeferred as a cancelable future.
package unnamed;

import java.util.concurrent.CompletableFuture;

public class Completer extends CompletableFuture<Object> implements CancelableFuture {
}
