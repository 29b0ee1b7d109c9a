// Stand-in for Kotlin stdlib conversions (toSet, toList).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ListUtils {
    public static Set toSet(Collection elements) {
        return new LinkedHashSet(elements);
    }

    public static List toList(Collection elements) {
        return new ArrayList(elements);
    }
}
