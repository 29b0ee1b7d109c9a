// Stand-in for the Play Install Referrer client's connection state (the app inlines its setup) and its
// getInstallReferrer, which asks the bound Play Store service.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReferrerClient {
    public final Object context;
    public int connectionState;
    public Object service;
    public ReferrerServiceConnection serviceConnection;

    public ReferrerClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The install referrer the bound service holds for this app; its call is the service's AIDL transaction 1. */
    public String getInstallReferrer() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            Bundle request = new Bundle();
            request.putString("package_name", ((Context) context).getPackageName());
            data.writeInt(1);
            request.writeToParcel(data, 0);
            ((IBinder) service).transact(1, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply).getString("install_referrer") : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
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
