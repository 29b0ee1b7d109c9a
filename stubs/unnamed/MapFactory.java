// Stand-in for kotlin.collections' map functions: mapOf and toMap make insertion-ordered maps of the pairs.
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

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

    /**
     * Kotlin returns read-only maps for zero or one pair; here it is always a mutable
     * LinkedHashMap.
     */
    public static Map<Object, Object> toMap(List<?> pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (Object pair : pairs) {
            map.put(((KeyValuePair<?, ?>) pair).first, ((KeyValuePair<?, ?>) pair).second);
        }
        return map;
    }

    /** The map's entries, then the other's, which win for keys in both. */
    public static Map<Object, Object> plus(Map<?, ?> map, Map<?, ?> other) {
        Map<Object, Object> sum = new LinkedHashMap<>(map);
        sum.putAll(other);
        return sum;
    }

    public static <V> V getValue(Map<String, V> map, String key) {
        V value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /** A HashMap capacity that holds expectedSize entries without resizing. */
    public static int mapCapacity(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
