/*
 * Base for a multimap whose map and key-set views are built by subclasses and cached. asMap and
 * keySet each call their abstract factory once, on first use, and keep the result in a transient
 * field. Equality, hashing and the string form all go through the asMap view, so two instances are
 * equal when their key-to-collection maps are equal.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractMultimap {
    public transient Map asMapCache;
    public transient Collection valuesCache;
    public transient Set keySetCache;

    public AbstractMultimap() {
        super();
    }

    public abstract Map createAsMap();

    public Map asMap() {
        Map map = this.asMapCache;
        if (map == null) {
            map = this.createAsMap();
            this.asMapCache = map;
        }
        return map;
    }

    public boolean containsValue(final Object o) {
        // Scans each key's value collection in turn and stops at the first match. An empty
        // multimap returns false.
        for (Collection collection : (Collection<Collection>)this.asMap().values()) {
            if (collection.contains(o)) {
                return true;
            }
        }
        return false;
    }

    public abstract Set createKeySet();

    public Set keySet() {
        Set set = this.keySetCache;
        if (set == null) {
            set = this.createKeySet();
            this.keySetCache = set;
        }
        return set;
    }

    @Override
    public boolean equals(final Object o) {
        // The other object only needs to be some AbstractMultimap, not the same subclass, for
        // equality to hold.
        return o == this || (o instanceof AbstractMultimap && this.asMap().equals(((AbstractMultimap)o).asMap()));
    }

    @Override
    public final int hashCode() {
        return this.asMap().hashCode();
    }

    @Override
    public final String toString() {
        return this.asMap().toString();
    }

    public AbstractMultimap(int i) {
    }
}
