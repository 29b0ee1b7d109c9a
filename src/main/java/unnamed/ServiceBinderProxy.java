/*
 * Wraps a remote IBinder so it can be passed around as a RemoteInterface; asBinder returns the
 * wrapped binder unchanged.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceBinderProxy implements RemoteInterface, IInterface {
    public final IBinder remoteBinder;

    public ServiceBinderProxy(IBinder remoteBinder) {
        this.remoteBinder = remoteBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remoteBinder;
    }
}
