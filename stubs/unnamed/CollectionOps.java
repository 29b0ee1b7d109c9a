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

    public static List<Object> toList(Iterable<?> iterable) {
        List<Object> list = new ArrayList<>();
        for (Object element : iterable) {
            list.add(element);
        }
        return list;
    }

    public static Set<Object> toSet(Iterable<?> iterable) {
        Set<Object> set = new LinkedHashSet<>();
        for (Object element : iterable) {
            set.add(element);
        }
        return set;
    }

    /**
     * Kotlin's joinToString with its defaults mask: a null prefix or postfix is empty, and each
     * element is written through transform.
     */
    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, ValueCallback transform, int defaultsMask) {
        StringBuilder out = new StringBuilder(prefix == null ? "" : prefix);
        int count = 0;
        for (Object element : iterable) {
            if (count++ > 0) {
                out.append(separator);
            }
            out.append((CharSequence) transform.invoke(element));
        }
        return out.append(postfix == null ? "" : postfix).toString();
    }
}
