// Stand-in for the helper that fails an AndroidX CallbackToFutureAdapter.Completer with an error.
package unnamed;

public final class ErrorDispatcher {
    private ErrorDispatcher() {
    }

    public static boolean fail(ResultCompleter completer, Throwable error) {
        return completer.setException(error);
    }
}
