// Stand-in for Kotlin's null-check failure.
package unnamed;

public final class NullChecks {
    private NullChecks() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
