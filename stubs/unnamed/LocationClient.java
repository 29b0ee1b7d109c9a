// Stand-in for Play services' location client: the features its service offers and the registered listeners.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class LocationClient extends BaseClient {
    public final Map<ListenerKey, LocationCallbackBinder> listeners = new HashMap<>();

    public abstract Feature[] getAvailableFeatures();
}
