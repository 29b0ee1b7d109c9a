// Stand-in for an inlined three-part string concatenation.
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
