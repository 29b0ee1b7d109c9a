// Stand-in for androidx.collection's SparseArrayCompat: its size and value slots.
package unnamed;

public final class ObjectArray {
    public int size;
    public Object[] elements = new Object[10];
}
