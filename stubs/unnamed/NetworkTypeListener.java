// Stands in for Media3's NetworkTypeObserver registration: the observer and the weakly held bandwidth meter.
package unnamed;

import androidx.media3.common.util.NetworkTypeObserver;

import java.lang.ref.WeakReference;

public class NetworkTypeListener {
    public WeakReference meterRef;
    public NetworkTypeObserver monitor;
}
