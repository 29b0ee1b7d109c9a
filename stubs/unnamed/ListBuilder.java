// Stand-in for Kotlin's ListBuilder: a builder that is sealed read-only once built.
package unnamed;

public final class ListBuilder {
    public static final ListBuilder EMPTY = new ListBuilder(0);

    static {
        EMPTY.readOnly = true;
    }

    public Object[] array;
    public int length;
    public boolean readOnly;

    public ListBuilder(int initialCapacity) {
        this.array = new Object[initialCapacity];
    }

    public void checkIsMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
