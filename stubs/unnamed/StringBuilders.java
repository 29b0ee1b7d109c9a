// Stands in for an R8-outlined helper that fails a deferred result with a message.
package unnamed;

public final class StringBuilders {
    public static void completeWithError(String message, Completer completer) {
        completer.completeExceptionally(new IllegalStateException(message));
    }
}
