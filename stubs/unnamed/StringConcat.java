// Stand-in for Kotlin's string concatenation helpers.
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    public static String between(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
