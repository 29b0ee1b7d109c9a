// Stand-in for Media3's LongArray, a growable list of longs.
package unnamed;

import androidx.media3.common.util.LongArray;

public final class Session {
    public final LongArray values;
    public int size;

    public Session(int capacity) {
        this.values = new LongArray(capacity);
    }

    public void add(long value) {
        values.add(value);
        size++;
    }

    public void addAll(long[] values) {
        for (long value : values) {
            add(value);
        }
    }

    public long get(int index) {
        return values.get(index);
    }
}
