// Stand-in for a library's shared config lookup; resolve goes through the installed Config.LOOKUP.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ConfigLookup {
    public final Map<Config, Object> values = new HashMap<>();

    public Object lookup(Config config) {
        return values.get(config);
    }

    public static Object resolve(Config config) {
        return Config.LOOKUP.lookup(config);
    }
}
