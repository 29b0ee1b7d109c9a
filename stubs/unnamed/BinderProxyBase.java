// Stand-in for Play services' BaseProxy over a remote binder.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BinderProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public BinderProxyBase(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
