// Stands in for CameraX's CallbackToFutureAdapter.getFuture.
package unnamed;

public final class FutureAdapters {
    public static Completer fromResolver(ReleaseTask resolver) {
        Completer completer = new Completer();
        resolver.attachCompleter(completer);
        return completer;
    }

    /** The completer's tag is the resolver's class until the resolver names one. */
    public static CompleterFuture getFuture(SessionResolver resolver) {
        FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new CancellationFuture();
        completer.future = new CompleterFuture(completer);
        completer.tag = resolver.getClass();
        Object tag = resolver.attachCompleter(completer);
        if (tag != null) {
            completer.tag = tag;
        }
        return completer.future;
    }
}
