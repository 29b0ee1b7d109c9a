// Stand-in for Media3's Assertions.
package unnamed;

import androidx.media3.common.util.Assertions;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }
}
