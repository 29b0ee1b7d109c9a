// Stand-in for CameraX's Config: options by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class SessionOptions {
    public static final OptionKey SESSION_CONFIG = new OptionKey("useCase.sessionConfig");

    public final Map<OptionKey, Object> options = new LinkedHashMap<>();

    public Object retrieve(OptionKey key, Object fallback) {
        return options.containsKey(key) ? options.get(key) : fallback;
    }

    public void forEachOption(SessionAction action) {
        for (OptionKey key : options.keySet()) {
            action.apply(key);
        }
    }
}
