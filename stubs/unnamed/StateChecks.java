// Stands in for media3's Assertions.checkState.
package unnamed;

public final class StateChecks {
    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
