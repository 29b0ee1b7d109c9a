// Stand-in for the deferred answer of a camera2-pipe capture submission.
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class SubmitResult extends CompletableFuture<Object> {
}
