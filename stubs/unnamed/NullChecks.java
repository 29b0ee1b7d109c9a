// Stand-in for the renamed null-check failure outline.
package unnamed;

public final class NullChecks {
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
