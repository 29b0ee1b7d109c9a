// Stand-in for Play services' IStatusCallback binder: completes the call's task source.
package unnamed;

import android.os.Binder;

public final class StatusCallback extends Binder {
    public final Object onResult;
    public final ResponseWaiter source;

    public StatusCallback(Object onResult, ResponseWaiter source) {
        this.onResult = onResult;
        this.source = source;
    }
}
