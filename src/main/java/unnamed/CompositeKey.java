/*
 * Immutable four-part key with value equality. Two keys are equal when both indices match and both
 * strings are equal, nulls included, and hashCode mixes the same four fields so that equal keys
 * hash alike.
 */
package unnamed;

import java.util.Objects;

public final class CompositeKey {
    public final String primary;
    public final String secondary;
    public final int primaryIndex;
    public final int secondaryIndex;

    public CompositeKey(String primary, String secondary, int primaryIndex, int secondaryIndex) {
        this.primary = primary;
        this.secondary = secondary;
        this.primaryIndex = primaryIndex;
        this.secondaryIndex = secondaryIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompositeKey)) {
            return false;
        }
        CompositeKey compositeKey = (CompositeKey) obj;
        // The int comparisons run first, so mismatched indices return before any string is
        // compared; Objects.equals treats two null strings as equal.
        return this.primaryIndex == compositeKey.primaryIndex && this.secondaryIndex == compositeKey.secondaryIndex && Objects.equals(this.primary, compositeKey.primary) && Objects.equals(this.secondary, compositeKey.secondary);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.primary, this.secondary, Integer.valueOf(this.primaryIndex), Integer.valueOf(this.secondaryIndex));
    }
}
