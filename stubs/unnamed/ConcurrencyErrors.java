// Stand-in for the renamed argument-check failure outline.
package unnamed;

public final class ConcurrencyErrors {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
