// Stand-in for inlined string concatenation and data-class hash steps.
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static int hashWithString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWithInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
