// Stands in for CameraX's ImmediateFuture.ImmediateFailedFuture.
package unnamed;

public final class FailedFuture extends Completer {
    public FailedFuture(int kind, Throwable error) {
        completeExceptionally(error);
    }
}
