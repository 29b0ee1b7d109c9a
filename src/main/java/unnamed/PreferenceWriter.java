package unnamed;

import java.util.Objects;

public final class PreferenceWriter {
    public final Dispatcher dispatcher;
    public final ValueStore store;

    /**
     * The store reads from the given location when it is built.
     */
    public PreferenceWriter(Dispatcher dispatcher, StorageLocation source) {
        this.dispatcher = dispatcher;
        this.store = new ValueStore(source);
    }

    public final void setValue(String value) {
        ValueStore store = this.store;
        synchronized (store) {
            // Writes only when the value changed, so repeated identical sets do not touch storage.
            if (!Objects.equals((String) store.currentValue, value)) {
                // Persists before updating the cached value, so a failed write leaves the cache
                // unchanged.
                ValueStore.persist((StorageLocation) store.location, value, (String) store.pairedValue);
                store.currentValue = value;
            }
        }
    }
}
