// Stand-in for Play services' IFusedLocationProviderCallback binder: completes the task source of an update request.
package unnamed;

import android.os.Binder;

public final class UpdateResultCallback extends Binder {
    public final ResponseWaiter source;
    public final LocationCallbackBinder listener;

    public UpdateResultCallback(ResponseWaiter source, LocationCallbackBinder listener) {
        this.source = source;
        this.listener = listener;
    }
}
