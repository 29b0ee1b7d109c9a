// Stands in for camera2-pipe's propagation of one deferred result to another.
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class Completions {
    public static void forward(CompletableFuture source, CompletableFuture target) {
        source.whenComplete((value, error) -> {
            if (error == null) {
                target.complete(value);
            } else {
                target.completeExceptionally((Throwable) error);
            }
        });
    }
}
