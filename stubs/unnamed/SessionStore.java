// Stands in for FirebaseApp's named instances: open finds one, flush deletes it.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SessionStore {
    public static final Map<String, SessionStore> STORES = new HashMap<>();

    public final String name;

    public SessionStore(String name) {
        this.name = name;
    }

    public static SessionStore open(String name) {
        synchronized (STORES) {
            SessionStore store = STORES.get(name);
            if (store == null) {
                throw new IllegalStateException("No store named " + name);
            }
            return store;
        }
    }

    /**
     * A store flushed once is gone; flushing it again fails.
     */
    public void flush() {
        synchronized (STORES) {
            // FirebaseApp's delete returns quietly when repeated; this stub throws instead.
            if (STORES.get(name) != this) {
                throw new IllegalStateException("Store " + name + " was deleted");
            }
            STORES.remove(name);
        }
    }
}
