// Stand-in for Kotlin's EnumEntriesList: an enum's entries over its values array.
package unnamed;

public final class ValueEntriesArray implements ValueEntries {
    public final Object[] entries;

    public ValueEntriesArray(Object[] entries) {
        this.entries = entries;
    }
}
