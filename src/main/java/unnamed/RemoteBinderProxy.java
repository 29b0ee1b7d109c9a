/*
 * Binder proxy that passes the remote binder, descriptor and kind to BinderProxyBase unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends BinderProxyBase implements RemoteInterface {
    public RemoteBinderProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
