// Stand-in for kotlin.collections' setOf(element).
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class KeySets {
    private KeySets() {
    }

    public static Set keySetOf(Object key) {
        return Collections.singleton(key);
    }
}
