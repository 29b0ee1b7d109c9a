// Stand-in for kotlinx-coroutines' toDebugString.
package unnamed;

public final class DebugNames {
    private DebugNames() {
    }

    public static String describe(Object value) {
        return value + "@" + Integer.toHexString(System.identityHashCode(value));
    }
}
