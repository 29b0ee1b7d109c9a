// Stands in for Guava's ListenableFuture.
package unnamed;

import java.util.concurrent.Future;

public interface CancelableFuture extends Future<Object> {
}
