// Stands in for AndroidX concurrent's CallbackToFutureAdapter.SafeFuture: the future a Completer completes.
package unnamed;

public final class CompleterFuture extends Completer {
    public final FutureCompleter completer;

    public CompleterFuture(FutureCompleter completer) {
        this.completer = completer;
    }
}
