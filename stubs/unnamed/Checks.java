// Stand-in for the androidx Preconditions checks and Media3's Assertions.
package unnamed;

import androidx.media3.common.util.Assertions;

public final class Checks {
    private Checks() {
    }

    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkState(boolean condition) {
        Assertions.checkState(condition);
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }
}
