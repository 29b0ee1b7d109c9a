// Stand-in for the indexed base of IndexedValueHolder.
package unnamed;

public abstract class IndexedItem {
    public final int index;

    protected IndexedItem(int index) {
        this.index = index;
    }
}
