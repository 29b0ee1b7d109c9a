// Stand-in for a library's cache of format query answers.
package unnamed;

import java.util.LinkedHashMap;

public final class SupportCache {
    public static final LinkedHashMap<Object, Object> CACHE = new LinkedHashMap<>();

    private SupportCache() {
    }
}
