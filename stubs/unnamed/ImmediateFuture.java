// Stands in for CameraX's ImmediateFuture: a future that already holds its value.
package unnamed;

public final class ImmediateFuture extends Completer {
    public static final ImmediateFuture NULL_RESULT = new ImmediateFuture(0, null);

    public ImmediateFuture(int kind, Object value) {
        complete(value);
    }
}
