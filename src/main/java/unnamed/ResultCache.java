package unnamed;

import java.util.HashMap;

public final class ResultCache extends IterableEntryMap {
    /**
     * Indexes entries by key so getEntry can look them up directly.
     */
    public final HashMap entries = new HashMap();

    @Override
    public final EntryNode getEntry(Object obj) {
        return (EntryNode) this.entries.get(obj);
    }

    @Override
    public final Object removeEntry(Object obj) {
        // The superclass removal runs first; the key is then dropped from the index.
        Object tagValue = super.removeEntry(obj);
        this.entries.remove(obj);
        return tagValue;
    }
}
