// Stand-in for Play services' IMessengerCompat proxy over a remote binder.
package unnamed;

import android.os.IBinder;

public final class CompatMessenger {
    public final IBinder remote;

    public CompatMessenger(IBinder remote) {
        this.remote = remote;
    }
}
