// Stand-in for Guava's CompactHashMap as its iterators see it: parallel key and value arrays.
package unnamed;

import java.util.Arrays;

public final class ArraySet {
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    public int count;
    /** Each change adds 32, so an iterator can tell its own removal from an outside change. */
    public int modCount;

    public boolean isEmpty() {
        return count == 0;
    }

    public Object[] keyArray() {
        return keys;
    }

    public Object[] valueArray() {
        return values;
    }

    public void remove(Object key) {
        int index = Arrays.asList(keys).subList(0, count).indexOf(key);
        if (index < 0) {
            return;
        }
        count--;
        // Guava moves the last entry into the gap instead.
        System.arraycopy(keys, index + 1, keys, index, count - index);
        System.arraycopy(values, index + 1, values, index, count - index);
        keys[count] = null;
        values[count] = null;
        modCount += 32;
    }
}
