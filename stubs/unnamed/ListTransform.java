// Stand-in for Guava's Lists.transform.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListTransform {
    private ListTransform() {
    }

    /**
     * Eager copy, unlike Guava's lazy view.
     */
    public static List transform(List items, FunctionAdapter function) {
        List result = new ArrayList(items.size());
        for (Object item : items) {
            result.add(function.apply(item));
        }
        return result;
    }
}
