// Stand-in for kotlin.collections' sortedWith and first.
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        List sorted = new ArrayList();
        for (Object element : iterable) {
            sorted.add(element);
        }
        sorted.sort(comparator);
        return sorted;
    }

    public static Object first(List<?> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
