// Stand-in for the error helpers of the bundled libraries.
package unnamed;

public final class Logger {
    private Logger() {
    }

    public static void error(String message) {
        throw new AssertionError(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
