// Stand-in for Kotlin stdlib's collectionSizeOrDefault.
package unnamed;

import java.util.Collection;

public final class CollectionSizing {
    public static int sizeOrDefault(Iterable iterable, int fallback) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : fallback;
    }
}
