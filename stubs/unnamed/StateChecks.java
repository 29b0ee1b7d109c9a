// Stand-in for the renamed state-check failure outline.
package unnamed;

public final class StateChecks {
    public static void fail(String prefix, Object first, String middle, Object second, String suffix) {
        throw new IllegalStateException(prefix + first + middle + second + suffix);
    }
}
