// Stand-in for the Play Install Referrer client's service connection: a bound service reports success.
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ReferrerServiceConnection implements ServiceConnection {
    public final ReferrerClient client;
    public final ServiceHolder listener;

    public ReferrerServiceConnection(ReferrerClient client, ServiceHolder listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.service = service;
        client.connectionState = 2;
        listener.reportResult(0);
    }

    /**
     * Unlike the Play client, no listener is told of the disconnection here.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.service = null;
        client.connectionState = 0;
    }
}
