// Stand-in for Guava's Lists.TransformingRandomAccessList.
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.function.Function;

/**
 * Removal throws here; Guava's view removes from fromList.
 */
public final class MapFunctionOwnerAlt extends AbstractList {
    public final List fromList;
    public final Function function;

    public MapFunctionOwnerAlt(List fromList, Function function) {
        this.fromList = fromList;
        this.function = function;
    }

    @Override
    public Object get(int index) {
        return function.apply(fromList.get(index));
    }

    @Override
    public int size() {
        return fromList.size();
    }
}
