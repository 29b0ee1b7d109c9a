// Stand-in for R8-outlined throw helpers (Kotlin's error()).
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws the cause, a checked one wrapped in a RuntimeException (Guava's Throwables.propagate). */
    public static void propagate(Throwable cause) {
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        throw new RuntimeException(cause);
    }

    public static void unexpectedState(Object state, String prefix) {
        throw new IllegalStateException(prefix + state);
    }
}
