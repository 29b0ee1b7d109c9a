// Stand-in for kotlin.collections' first, single and joinToString.
package unnamed;

import java.util.Iterator;
import java.util.List;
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

    public static String join(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            ValueCallback transform, int defaults) {
        return CollectionUtils.joinToString(elements, separator, prefix, postfix, transform, defaults);
    }
}
