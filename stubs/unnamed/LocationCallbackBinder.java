// Stand-in for Play services' binder through which the location service calls a registered listener.
package unnamed;

import android.os.Binder;

public final class LocationCallbackBinder extends Binder {
    public final ListenerRef listenerRef;

    public LocationCallbackBinder(ListenerRef listenerRef) {
        this.listenerRef = listenerRef;
    }
}
