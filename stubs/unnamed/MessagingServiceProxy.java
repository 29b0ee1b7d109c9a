// Stand-in for Play services' proxy of the cloud messaging service.
package unnamed;

import android.os.IBinder;

public final class MessagingServiceProxy extends BinderProxyBase {
    public MessagingServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService", 0);
    }
}
