// Stands in for a library's shared config lookup.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ConfigLookup {
    public final Map<Config, Object> values = new HashMap<>();

    public static Object resolve(Config config) {
        return Config.LOOKUP.values.get(config);
    }
}
