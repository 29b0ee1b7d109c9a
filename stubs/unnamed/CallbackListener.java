// Stands in for CameraX's Futures.CallbackListener: hands a finished future's value or failure to its callback.
package unnamed;

import java.util.concurrent.ExecutionException;

public final class CallbackListener implements Runnable {
    public final CancelableFuture future;
    public final ResultCallback callback;

    public CallbackListener(int kind, CancelableFuture future, ResultCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = FutureUtils.getDone(future);
        } catch (Throwable e) {
            callback.onError(e instanceof ExecutionException ? e.getCause() : e);
            return;
        }
        callback.handleValue(value);
    }
}
