// Stand-in for kotlin.collections' first, single, joinToString, intersect and toCollection.
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.NoSuchElementException;

public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    public static Object first(List<?> list) {
        return CollectionUtils.first(list);
    }

    public static Object single(Iterable<?> iterable) {
        Iterator<?> it = iterable.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        Object single = it.next();
        if (it.hasNext()) {
            throw new IllegalArgumentException("Collection has more than one element.");
        }
        return single;
    }

    /** True when the list holds the value. */
    public static boolean equalValues(List<?> values, Object value) {
        return values.contains(value);
    }

    public static Set<Object> intersect(Set<?> set, Set<?> other) {
        Set<Object> common = new LinkedHashSet<>(set);
        common.retainAll(other);
        return common;
    }

    public static <C extends Collection<Object>> C addAllTo(List<?> elements, C destination) {
        destination.addAll(elements);
        return destination;
    }

    public static String join(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            ValueCallback transform, int defaults) {
        return CollectionUtils.joinToString(elements, separator, prefix, postfix, transform, defaults);
    }
}
