// Stand-in for R8-outlined helpers: a three-part string concatenation, and failing a deferred result with a message.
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
}
