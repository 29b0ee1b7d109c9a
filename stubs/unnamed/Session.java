// Stand-in under one renamed name for Media3's LongArray (a growable list of longs) and a library session that
// resolves and keeps its current value.
package unnamed;

import androidx.media3.common.util.LongArray;

import java.util.concurrent.atomic.AtomicReference;

public class Session {
    public final LongArray values;
    public int size;
    public final AtomicReference currentRef = new AtomicReference();
    public Object template;

    public Session(int capacity) {
        this.values = new LongArray(capacity);
    }

    public void add(long value) {
        values.add(value);
        size++;
    }

    public void addAll(long[] values) {
        for (long value : values) {
            add(value);
        }
    }

    public long get(int index) {
        return values.get(index);
    }

    // The library whose session this is was not identified; nothing in the app resolves one.
    public Object resolve(DualRoleHolder holder, Object template, int flags) {
        throw new UnsupportedOperationException("session resolution of an unidentified library");
    }
}
