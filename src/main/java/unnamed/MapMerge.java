/*
 * Adds every entry of the second MutableDataMap to the first and returns the result. A read-only
 * first map is never changed: a mutable copy receives the entries instead. If the second map is
 * empty, the first is returned untouched.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerge {
    public static MutableDataMap mergeInto(Object into, Object other) {
        MutableDataMap intoOptionsMap = (MutableDataMap) into;
        AbstractMap optionsMap = (MutableDataMap) other;

        if (!optionsMap.isEmpty()) {
            MutableDataMap dataSet = intoOptionsMap.isMutable ? intoOptionsMap : intoOptionsMap.mutableCopy();
            dataSet.ensureMutable();
            //noinspection unchecked
            if (!optionsMap.isEmpty()) dataSet.putAll(optionsMap);
            return dataSet;
        }

        return intoOptionsMap;
    }
}
