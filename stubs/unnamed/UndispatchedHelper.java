// Stand-in for kotlinx-coroutines' updateUndispatchedCompletion.
package unnamed;

public final class UndispatchedHelper {
    private UndispatchedHelper() {
    }

    /** Only an undispatched coroutine takes over restoring the thread context. */
    public static UndispatchedMarker updateUndispatched(BaseContinuation continuation, ExecutionContext context, Object oldValue) {
        // Stores no context, unlike kotlinx-coroutines.
        return continuation instanceof UndispatchedMarker ? (UndispatchedMarker) continuation : null;
    }
}
