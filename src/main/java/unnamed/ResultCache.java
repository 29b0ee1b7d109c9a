/*
 * Adds hash-based lookup to IterableEntryMap: getEntry reads only the HashMap, while removeEntry
 * removes the key from the parent first and then from the map, returning the parent's result.
 */
package unnamed;

import java.util.HashMap;

public final class ResultCache extends IterableEntryMap {
    public final HashMap entries = new HashMap();

    @Override
    public final EntryNode getEntry(Object key) {
        return (EntryNode) this.entries.get(key);
    }

    @Override
    public final Object removeEntry(Object key) {
        Object tagValue = super.removeEntry(key);
        this.entries.remove(key);
        return tagValue;
    }
}
