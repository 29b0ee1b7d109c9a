// Stand-in for Play services' proxy of the location service (IGoogleLocationManagerService).
package unnamed;

import android.os.IBinder;

public final class LocationServiceProxy extends BinderProxyBase {
    public LocationServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService", 0);
    }
}
