/*
 * Keeps closeables in two collections, a map keyed by tag and an insertion-ordered set, alongside
 * a volatile cleared flag and an onCleared hook that subclasses can override.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;

public abstract class CloseableRegistry {
    public final HashMap taggedCloseables = new HashMap();
    public final LinkedHashSet closeables = new LinkedHashSet();
    public volatile boolean cleared = false;

    /**
     * Objects that are not Closeable are ignored; an IOException from close() is passed to
     * ErrorReporter and not rethrown.
     */
    public static void closeQuietly(Object object) {
        if (object instanceof Closeable) {
            try {
                ((Closeable) object).close();
            } catch (IOException e) {
                ErrorReporter.report(e);
            }
        }
    }

    public void onCleared() {
    }
}
