// Stand-in for kotlin.collections' conversions and joinToString.
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CollectionOps {
    private CollectionOps() {
    }

    @SuppressWarnings("rawtypes")
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionUtils.sortedWith(iterable, comparator);
    }

    @SuppressWarnings("unchecked")
    public static List<Object> toList(Iterable<?> iterable) {
        List<Object> list = new ArrayList<>();
        CollectionUtils.addAll(iterable, list);
        return list;
    }

    @SuppressWarnings("unchecked")
    public static Set<Object> toSet(Iterable<?> iterable) {
        Set<Object> set = new LinkedHashSet<>();
        CollectionUtils.addAll(iterable, set);
        return set;
    }

    /** The list with the element added at its end. */
    public static List plus(Object element, List list) {
        List result = new ArrayList(list);
        result.add(element);
        return result;
    }

    public static LinkedHashSet combine(Set set, Iterable elements) {
        LinkedHashSet result = new LinkedHashSet(set);
        CollectionUtils.addAll(elements, result);
        return result;
    }

    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, ValueCallback transform, int defaultsMask) {
        return CollectionUtils.joinToString(iterable, separator, prefix, postfix, transform, defaultsMask);
    }
}
