// Stands in for CameraX CallbackToFutureAdapter resolvers, picked by kind (0 nonCancellationPropagating, 10 a zoom result).
package unnamed;

public final class ReleaseTask {
    public final int kind;
    public final Object target;

    public ReleaseTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public Object attachCompleter(Completer completer) {
        Completions.forward((Completer) target, completer);
        return kind == 0 ? "nonCancellationPropagating[" + target + "]" : "setZoomRatio";
    }
}
