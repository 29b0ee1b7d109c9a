// Stand-in for Kotlin stdlib collection helpers (CollectionsKt).
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CollectionUtils {
    public static void addAll(Iterable elements, Collection destination) {
        for (Object element : elements) {
            destination.add(element);
        }
    }

    public static Set toSet(Collection elements) {
        return new LinkedHashSet(elements);
    }

    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, ValueCallback transform, int defaults) {
        StringBuilder builder = new StringBuilder(prefix);
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            builder.append(transform != null ? transform.invoke(element) : String.valueOf(element));
            if (iterator.hasNext()) {
                builder.append(separator);
            }
        }
        return builder.append(postfix).toString();
    }
}
