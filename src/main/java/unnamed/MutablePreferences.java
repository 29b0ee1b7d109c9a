/*
 * Holds preference values in an insertion-ordered map keyed by PreferenceKey, with a FrozenFlag
 * that makes remove, set and setUnchecked throw once the flag is true. Byte arrays are copied on
 * the way in through setUnchecked and on the way out through get and asMap, and sets are stored
 * read-only. As a result, holders of those references cannot change what is stored. equals and
 * hashCode compare byte arrays by content, so two instances holding separate but equal arrays
 * compare equal.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class MutablePreferences {
    /**
     * setUnchecked never stores null; it removes the key instead, which equals relies on when it
     * treats a null lookup as a mismatch.
     */
    public final LinkedHashMap entries;
    /**
     * While the flag reads true, checkNotFrozen throws, so writes fail but get, asMap, equals and
     * toString keep working.
     */
    public final FrozenFlag mutationGuard;

    public MutablePreferences(LinkedHashMap entries, boolean frozen) {
        this.entries = entries;
        this.mutationGuard = new FrozenFlag(frozen);
    }

    public final Map asMap() {
        Iterable iterable = this.entries.entrySet();
        // Sizes the copy from the entry count through MapSizing, with a floor of 16: a computed
        // capacity of 5 becomes 16, and one of 40 stays 40.
        int capacity = MapSizing.capacityFor(CollectionSizing.sizeOrDefault(iterable, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map destination = new LinkedHashMap<>(initialCapacity);

        for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
            Object value = entry.getValue();
            KeyValuePair pair;
            if (value instanceof byte[]) {
                // Each byte array is copied, so writes to the returned array cannot change the
                // stored bytes.
                pair = new KeyValuePair(entry.getKey(), Arrays.copyOf((byte[]) value, ((byte[]) value).length));
            } else {
                pair = new KeyValuePair(entry.getKey(), entry.getValue());
            }

            destination.put(pair.first, pair.second);
        }

        // Wraps the fresh copy read-only, so the result is a snapshot that later set or remove
        // calls do not change.
        Map unmodifiable = Collections.unmodifiableMap(destination);
        unmodifiable.getClass();
        return unmodifiable;
    }

    public final void checkNotFrozen() {
        // Returns when the guard's flag is false; a true flag falls through to
        // Failures.illegalState.
        if (!((AtomicBoolean) this.mutationGuard.flag).get()) {
            return;
        }
        Failures.illegalState("Do mutate preferences once returned to DataStore.");
    }

    public final Object get(PreferenceKey key) {
        key.getClass();
        Object value = this.entries.get(key);
        // Arrays are handed out as copies for the same reason asMap copies them.
        if (value instanceof byte[]) {
            value = Arrays.copyOf((byte[]) value, ((byte[]) value).length);
        }

        return value;
    }

    public final void remove(PreferenceKey key) {
        key.getClass();
        // Fails once frozen; removing an absent key changes nothing.
        checkNotFrozen();
        this.entries.remove(key);
    }

    public final void set(PreferenceKey key, Object value) {
        key.getClass();
        // All type handling, including copying and null removal, happens in setUnchecked.
        setUnchecked(key, value);
    }

    @Override
    public final boolean equals(Object other) {
        // Only entries are compared; the frozen state does not affect equality.
        if (!(other instanceof MutablePreferences)) {
            return false;
        }
        LinkedHashMap otherEntries = ((MutablePreferences) other).entries;
        LinkedHashMap thisEntries = this.entries;
        if (otherEntries == thisEntries) {
            return true;
        }
        // Because keys are unique, equal sizes plus a match in this map for every entry of the
        // other map prove equality.
        if (otherEntries.size() != thisEntries.size()) {
            return false;
        }
        if (otherEntries.isEmpty()) {
            return true;
        }
        Iterator iterator = otherEntries.entrySet().iterator();

        do {
            if (!iterator.hasNext()) {
                return true;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            Object stored = thisEntries.get(entry.getKey());
            // A key missing from this map reads as null here and ends the comparison with false.
            if (stored == null) {
                return false;
            }
            Object value = entry.getValue();
            boolean equals;
            if (!(value instanceof byte[])) {
                equals = Intrinsics.areEqual(value, stored);
            } else {
                // A byte array matches only another byte array with the same contents; for
                // example, {1,2} equals a separate {1,2} array but not {1,2,3}.
                equals = stored instanceof byte[] && Arrays.equals((byte[]) value, (byte[]) stored);
            }

            if (!equals) {
                return false;
            }
        } while (true);
    }

    public final void setUnchecked(PreferenceKey key, Object value) {
        key.getClass();
        checkNotFrozen();
        // A null value removes the key, so null is never stored.
        if (value == null) {
            remove(key);
        } else if (value instanceof Set) {
            // The stored set is built through CollectionUtils.toSet and wrapped read-only, so it
            // cannot be changed through the map.
            Set copy = Collections.unmodifiableSet(CollectionUtils.toSet((Set) value));
            copy.getClass();
            this.entries.put(key, copy);
        } else if (value instanceof byte[]) {
            this.entries.put(key, Arrays.copyOf((byte[]) value, ((byte[]) value).length));
        } else {
            this.entries.put(key, value);
        }
    }

    @Override
    public final int hashCode() {
        // Sums only the value hashes and ignores keys. Addition ignores order, matching equals.
        // Content hashes for byte arrays keep equal instances at equal codes; for example, two
        // maps holding separate {1,2} arrays under the same key get the same sum.
        Iterator iterator = this.entries.entrySet().iterator();

        int hashCode = 0;
        while (iterator.hasNext()) {
            Object value = ((Map.Entry) iterator.next()).getValue();
            hashCode += value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value.hashCode();
        }

        return hashCode;
    }

    @Override
    public final String toString() {
        // Formats each entry with EntryFormatter.DEFAULT and joins them with a comma and newline,
        // inside braces that sit on their own lines.
        return CollectionUtils.joinToString(this.entries.entrySet(), ",\n", "{\n", "\n}", EntryFormatter.DEFAULT, 24);
    }

    /**
     * Starts from an empty map; passing true creates it already frozen.
     */
    public MutablePreferences(boolean frozen) {
        this(new LinkedHashMap(), frozen);
    }
}
