// Stand-in for a Pigeon InstanceManager: host objects under the identifiers Dart knows them by. Identifiers the host
// picks start at 65536, above the ones Dart picks.
package unnamed;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public class InstanceManager {
    private final Map<Long, Object> instances = new HashMap<>();
    private final Map<Object, Long> identifiers = new IdentityHashMap<>();
    private long nextIdentifier = 65536;

    public void addInstance(long identifier, Object instance) {
        instances.put(identifier, instance);
        identifiers.put(instance, identifier);
    }

    public long addHostCreatedInstance(Object instance) {
        long identifier = nextIdentifier++;
        addInstance(identifier, instance);
        return identifier;
    }

    public boolean containsInstance(Object instance) {
        return identifiers.containsKey(instance);
    }

    public Object getInstance(long identifier) {
        return instances.get(identifier);
    }

    public Long getIdentifier(Object instance) {
        return identifiers.get(instance);
    }
}
