/*
 * Keeps the upload service's default network current and calls signalNetwork on every
 * availability, capability or loss callback, so waiting retries can check again.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.raldaro.frontend.BackgroundUploadService;

/**
 * Kind 0 follows the upload service's default network and wakes its waiting retries on changes.
 */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final BackgroundUploadService service;

    public ConnectivityCallback(int kind, BackgroundUploadService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public void onAvailable(Network network) {
        service.defaultNetwork = network;
        service.signalNetwork();
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        // A capabilities change leaves defaultNetwork as it is and only signals.
        service.signalNetwork();
    }

    @Override
    public void onLost(Network network) {
        // Only the stored network is cleared; losing any other network leaves defaultNetwork set
        // but still signals.
        if (network.equals(service.defaultNetwork)) {
            service.defaultNetwork = null;
        }
        service.signalNetwork();
    }
}
