// Stand-in for Media3's Assertions.checkState.
package unnamed;

public final class StateGuard {
    private StateGuard() {
    }

    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
