package unnamed;

/**
 * Pairs an index, kept by the base class, with one held value.
 */
public final class IndexedValueHolder extends IndexedItem {
    public final HeldValue value;

    public IndexedValueHolder(int index, HeldValue value) {
        super(index);
        this.value = value;
    }
}
