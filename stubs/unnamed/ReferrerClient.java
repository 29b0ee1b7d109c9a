// Stand-in for the Play Install Referrer client's connection state (the app inlines its setup).
package unnamed;

import android.content.Context;

public final class ReferrerClient {
    public final Object context;
    public int connectionState;
    public Object service;
    public ReferrerServiceConnection serviceConnection;

    public ReferrerClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void endConnection() {
        connectionState = 3;
        if (serviceConnection != null) {
            ((Context) context).unbindService(serviceConnection);
            serviceConnection = null;
        }
        service = null;
    }
}
