// Stand-in for protobuf-lite's MapFieldLite.
package unnamed;

import java.util.LinkedHashMap;

/**
 * Unlike MapFieldLite, put skips the mutability check.
 */
public final class MutableDataMap extends LinkedHashMap {
    public boolean isMutable = true;

    public MutableDataMap mutableCopy() {
        MutableDataMap copy = new MutableDataMap();
        copy.putAll(this);
        return copy;
    }

    public void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
