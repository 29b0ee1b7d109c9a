// Stand-in for androidx.collection's ArrayMap.
package unnamed;

import java.util.HashMap;

public final class CompactMap extends HashMap {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
