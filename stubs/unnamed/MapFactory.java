// Stand-in for kotlin.collections' mapOf: an insertion-ordered map of the pairs.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapFactory {
    private MapFactory() {
    }

    public static Map<String, Object> mapOf(KeyValuePair... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (KeyValuePair pair : pairs) {
            map.put((String) pair.first, pair.second);
        }
        return map;
    }
}
