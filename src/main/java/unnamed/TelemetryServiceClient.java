/*
 * Describes a binder client for the notification telemetry service of Google Play services. It
 * supplies ClientHandle with the service descriptor, start action, required features and minimum
 * service version needed for connecting.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends ClientHandle {
    public TelemetryServiceClient(Context context, Looper looper, int id, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, id, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 253600000;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return TelemetryFeatures.features;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.notification.service.START";
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        // A binder that already exposes a RemoteBinderProxy locally for this descriptor is reused.
        // Anything else, including a null local interface, is wrapped in a new proxy with the same
        // descriptor string.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
        if (!(queryLocalInterface instanceof RemoteBinderProxy)) {
            return new RemoteBinderProxy(iBinder, "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService", 0);
        }
        return (RemoteBinderProxy) queryLocalInterface;
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }
}
