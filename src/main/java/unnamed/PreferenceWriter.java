/*
 * Persists a session ID through an AuthHelper built over a CrashlyticsFileStore, and skips the
 * write when the value equals the one cached in the helper.
 */
package unnamed;

import java.util.Objects;

public final class PreferenceWriter {
    public final Dispatcher dispatcher;
    public final AuthHelper store;

    public PreferenceWriter(Dispatcher dispatcher, CrashlyticsFileStore source) {
        this.dispatcher = dispatcher;
        this.store = new AuthHelper(source);
    }

    public final void setValue(String value) {
        AuthHelper store = this.store;
        // Holding the helper's lock keeps the comparison, the persist and the cache update
        // together, so concurrent callers see one consistent cached value.
        synchronized (store) {
            if (!Objects.equals((String) store.secondary, value)) {
                AuthHelper.persistSessionId((CrashlyticsFileStore) store.primary, value, (String) store.tertiary);
                store.secondary = value;
            }
        }
    }
}
