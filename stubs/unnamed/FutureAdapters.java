// Stands in for CameraX's CallbackToFutureAdapter.getFuture.
package unnamed;

public final class FutureAdapters {
    public static Completer fromResolver(ReleaseTask resolver) {
        Completer completer = new Completer();
        resolver.attachCompleter(completer);
        return completer;
    }
}
