package unnamed;

import java.net.HttpURLConnection;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The upload connections open now, so stopping the service can abort them.
 */
public final class ConnectionTracker {
    public final Set<HttpURLConnection> activeConnections = ConcurrentHashMap.newKeySet();

    /**
     * Disconnecting aborts each upload in flight. The concurrent set lets workers add or remove
     * connections while this loop runs.
     */
    public void closeAll() {
        for (HttpURLConnection connection : activeConnections) {
            connection.disconnect();
        }
        activeConnections.clear();
    }
}
