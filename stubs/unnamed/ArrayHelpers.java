// Stand-in for kotlin.collections.ArraysKt.contains.
package unnamed;

import java.util.Objects;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static boolean contains(Object[] array, Object element) {
        for (Object item : array) {
            if (Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }
}
