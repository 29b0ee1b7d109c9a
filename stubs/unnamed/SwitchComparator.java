// Stand-in for the comparators Media3 sorts with, picked by kind; kind 15 orders muxer tracks by id.
package unnamed;

import java.util.Comparator;

public final class SwitchComparator implements Comparator<Object> {
    public final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((Track) a).id, ((Track) b).id);
    }
}
