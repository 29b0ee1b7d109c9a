// Stand-in for Play services' GmsClient base; no Play services process is bound here.
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;

public abstract class ClientHandle {
    public final Context context;
    public final Looper looper;
    public final int id;
    public final ClientSettings settings;
    public final ConnectionCallbacks connectionCallbacks;
    public final ConnectionFailedListener connectionFailedListener;

    public Set scopes = Collections.emptySet();
    public ConnectionHolder connectionHolder;

    public ClientHandle(Context context, Looper looper, int id, ClientSettings settings,
            ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.id = id;
        this.settings = settings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    /** No Play services process is bound here, so the request reaches no service. */
    public void requestService(Object account, Set scopes) {
    }

    public abstract int getMinApkVersion();

    public abstract Feature[] getRequiredFeatures();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract IInterface asInterface(IBinder binder);

    public abstract boolean requiresGooglePlayServices();
}
