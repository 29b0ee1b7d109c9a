// Stand-in for CameraX's future callbacks: Guava's AsyncFunction (apply) and CallbackToFutureAdapter.Resolver.
package unnamed;

public interface AsyncCallback extends AsyncTransform {
    CancelableFuture apply(Object value);

    Object attachCompleter(FutureCompleter completer);
}
