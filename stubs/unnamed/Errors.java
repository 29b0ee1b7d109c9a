// Stand-in for the bundled libraries' outlined exception helpers.
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Outlined form: the value comes first, then the text after it, then the text before it. */
    public static void fail(Object value, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }
}
