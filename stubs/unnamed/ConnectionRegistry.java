// Stands in for androidx-media's MediaBrowserServiceCompat connection removal (service and callbacks).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ConnectionRegistry {
    public Service service;
    public Callbacks callbacks;

    public static class Service {
        public final Map mConnections = new HashMap();
    }

    public static class Callbacks {
        public Object messenger;
    }
}
