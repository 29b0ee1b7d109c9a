// Stand-in for CameraX's RequestWithCallback: a take-picture request in flight.
package unnamed;

import java.util.concurrent.Future;

public final class PendingCapture {
    public final PictureManager manager;
    public final TakeRequest request;
    public final Callback callback;
    public final ResultChannel completer;
    public final Future captureFuture;
    public CancelableFuture cancelHandle;
    public boolean aborted;

    public PendingCapture(PictureManager manager, TakeRequest request, Callback callback, ResultChannel completer,
            Future captureFuture) {
        this.manager = manager;
        this.request = request;
        this.callback = callback;
        this.completer = completer;
        this.captureFuture = captureFuture;
    }

    public interface Callback {
        void onFailure(CaptureFailure failure);
    }
}
