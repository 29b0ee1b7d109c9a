/*
 * Looks key up in prefs and returns default_ when the lookup yields null, so a stored null reads
 * the same as a missing key.
 */
package unnamed;

import java.io.Serializable;

public abstract class ValueResolver {
    public static final Object resolveOrDefault(PreferenceMap prefs, ValueKey key, Serializable default_) {
        Object ret = prefs.find(key);
        return ret == null ? default_ : ret;
    }
}
