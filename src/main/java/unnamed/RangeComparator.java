/*
 * Sorts byte ranges by ascending start; end and kind are ignored.
 */
package unnamed;

import java.util.Comparator;

/**
 * Kind 5 orders byte ranges by start.
 */
public final class RangeComparator implements Comparator<ByteRange> {
    public final int kind;

    public RangeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ByteRange first, ByteRange second) {
        // Long.compare avoids subtraction overflow on large offsets.
        return Long.compare(first.start, second.start);
    }
}
