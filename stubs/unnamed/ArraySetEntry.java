// Stand-in for Guava's CompactHashMap MapEntry, a live view of one slot.
package unnamed;

import java.util.AbstractMap;

public final class ArraySetEntry extends AbstractMap.SimpleEntry {
    public final ArraySet set;
    public final int index;

    public ArraySetEntry(ArraySet set, int index) {
        super(set.keyArray()[index], set.valueArray()[index]);
        this.set = set;
        this.index = index;
    }
}
