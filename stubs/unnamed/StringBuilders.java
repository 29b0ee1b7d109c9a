// Stand-in for R8-outlined helpers: string concatenation, data-class hash steps, and failing a deferred result with a
// message.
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

    public static void completeWithError(String message, Completer completer) {
        completer.completeExceptionally(new IllegalStateException(message));
    }

    public static int hashWithString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWithInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
