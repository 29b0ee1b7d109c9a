// Stand-in for an inlined three-part string concatenation.
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder startWith(String first, long value, String last) {
        return new StringBuilder(first).append(value).append(last);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
