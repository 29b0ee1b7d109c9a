// Stand-in for a Pigeon InstanceManager: host objects under the identifiers Dart knows them by.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class InstanceManager {
    private final Map<Long, Object> instances = new HashMap<>();

    public void addInstance(long identifier, Object instance) {
        instances.put(identifier, instance);
    }
}
