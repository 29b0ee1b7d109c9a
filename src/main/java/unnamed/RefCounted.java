/*
 * Holds an integer count in a volatile field that a shared field updater decrements atomically.
 * toString shows the current count.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class RefCounted {

    public static final AtomicIntegerFieldUpdater refCountUpdater;
    static {
        // The updater finds field a by name, so renaming or removing that field makes class
        // initialization fail.
        refCountUpdater = AtomicIntegerFieldUpdater.newUpdater(RefCounted.class, "a");
    }

    public volatile int a;

    /**
     * Decrements the count and returns the new value.
     */
    public final int decrementRefCount() {
        return refCountUpdater.decrementAndGet(this);
    }

    @Override
    public final String toString() {
        return String.valueOf(a);
    }
}
