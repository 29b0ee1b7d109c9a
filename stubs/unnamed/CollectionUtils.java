// Stand-in for kotlin.collections' helpers (CollectionsKt).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        List sorted = new ArrayList();
        addAll(iterable, sorted);
        sorted.sort(comparator);
        return sorted;
    }

    public static Object first(List<?> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void addAll(Iterable elements, Collection destination) {
        for (Object element : elements) {
            destination.add(element);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Set toSet(Collection elements) {
        return new LinkedHashSet(elements);
    }

    /**
     * A null prefix or postfix is empty; without a transform each element is written as its string.
     */
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix,
            CharSequence postfix, ValueCallback transform, int defaults) {
        // The defaults mask is ignored, unlike Kotlin's joinToString$default, where its bits swap
        // in defaults such as the separator ", "; a null separator here is written as "null".
        StringBuilder builder = new StringBuilder(prefix == null ? "" : prefix);
        int count = 0;
        for (Object element : elements) {
            if (count++ > 0) {
                builder.append(separator);
            }
            builder.append(transform != null ? (CharSequence) transform.invoke(element) : String.valueOf(element));
        }
        return builder.append(postfix == null ? "" : postfix).toString();
    }
}
