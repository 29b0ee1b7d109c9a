/*
 * Int-backed value type: two AfMode objects are equal exactly when their value fields match, and
 * hashCode uses Integer.hashCode so equal values hash alike.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AfMode {

    public static final List ALL;
    public final int value;

    static {
        // ALL is built once at class load with values 0 through 5 in ascending order; the public
        // constructor still accepts any int, and such other values do not appear in ALL.
        AfMode[] afModes = new AfMode[] {
            new AfMode(0), new AfMode(1), new AfMode(2), new AfMode(3),
            new AfMode(4), new AfMode(5)
        };
        ALL = Lists.listOf(afModes);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AfMode)) {
            return false;
        }

        int otherValue = ((AfMode) other).value;
        return this.value == otherValue;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AfMode(value=" + this.value + ')';
    }

    public AfMode(int value) {
        this.value = value;
    }

}
