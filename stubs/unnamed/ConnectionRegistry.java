// Stands in for androidx-media's MediaBrowserServiceCompat connection removal (service and callbacks) and, under the
// same name, a Play services registry of API connections.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ConnectionRegistry {
    public Service service;
    public Callbacks callbacks;
    public final Object lock = new Object();
    public final Map connections = new HashMap();

    /** No Play services connection is bound here, so there is nothing to disconnect. */
    public void disconnect(Connection connection) {
    }

    public static class Service {
        public final Map mConnections = new HashMap();
    }

    public static class Callbacks {
        public Object messenger;
    }
}
