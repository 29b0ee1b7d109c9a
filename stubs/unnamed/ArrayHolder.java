// Stand-in for androidx.collection's ArraySet as its iterator sees it.
package unnamed;

public class ArrayHolder {
    public Object[] array = new Object[0];
    public int size;

    public void remove(int index) {
        System.arraycopy(array, index + 1, array, index, size - index - 1);
        size--;
        array[size] = null;
    }
}
