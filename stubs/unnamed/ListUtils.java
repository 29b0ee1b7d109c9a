// Stand-in for kotlin.collections' conversions and listOf helpers.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Always LinkedHashSet; Kotlin returns special sets below two elements.
     */
    public static Set toSet(Collection elements) {
        return new LinkedHashSet(elements);
    }

    public static List toList(Collection elements) {
        return new ArrayList(elements);
    }

    public static List listOf(Object... items) {
        return Arrays.asList(items);
    }

    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }
}
