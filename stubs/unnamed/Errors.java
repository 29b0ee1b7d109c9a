// Stand-in for Kotlin's exception helpers.
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
