// Stands in for a deferred result of a camera2-pipe zoom request.
package unnamed;

import java.util.concurrent.CompletableFuture;

public class Animator extends CompletableFuture<Object> {
}
