// Stand-in for androidx.collection's SimpleArrayMap as its key and value iterators see it.
package unnamed;

public class ListHolder {
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    public int size;

    public Object get(int index) {
        return keys[index];
    }

    public Object getValue(int index) {
        return values[index];
    }

    /**
     * Unlike SimpleArrayMap, this returns no removed value.
     */
    public void removeAt(int index) {
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        keys[size] = null;
        values[size] = null;
    }
}
