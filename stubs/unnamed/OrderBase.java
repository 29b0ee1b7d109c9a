// Stand-in for Guava's Ordering.
package unnamed;

import java.util.Comparator;

public abstract class OrderBase implements Comparator {
    protected OrderBase(int unused) {
    }

    public OrderBase reverse() {
        return new ReverseComparator(this);
    }
}
