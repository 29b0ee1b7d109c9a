// Stands in for CameraX's ChainingListenableFuture: once its input is done, completes with the transform's future.
package unnamed;

import java.util.concurrent.ExecutionException;

public final class TransformFuture extends ChainedFuture implements Runnable {
    public final AsyncTransform transform;
    public final CancelableFuture input;

    public TransformFuture(AsyncTransform transform, CancelableFuture input) {
        this.transform = transform;
        this.input = input;
    }

    @Override
    public void run() {
        try {
            Completions.forward((Completer) transform.apply(FutureUtils.getUninterruptibly(input)), this);
        } catch (Throwable e) {
            completeExceptionally(e instanceof ExecutionException ? e.getCause() : e);
        }
    }
}
