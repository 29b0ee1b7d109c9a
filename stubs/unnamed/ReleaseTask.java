// Stands in for CameraX CallbackToFutureAdapter resolvers, picked by kind (0 nonCancellationPropagating, 10 a zoom result).
package unnamed;

public final class ReleaseTask {
    public final int kind;
    public final Object target;

    public ReleaseTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 16 reports a decoder's counters at the event time given. */
    public ReleaseTask(Token eventTime, PendingEvent counters, int kind) {
        this.kind = kind;
        this.target = counters;
    }

    public Object attachCompleter(Completer completer) {
        Completions.forward((Completer) target, completer);
        return kind == 0 ? "nonCancellationPropagating[" + target + "]" : "setZoomRatio";
    }
}
