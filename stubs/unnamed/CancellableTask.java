// Stand-in for kotlinx-coroutines' CancellableContinuationImpl state as a finished task holds it.
package unnamed;

public class CancellableTask {
    public static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<CancellableTask, Object> STATE =
            java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(CancellableTask.class, Object.class, "state");
    public volatile Object state;

    public Throwable exceptionOf(Object state) {
        return state instanceof CompletedFailure ? ((CompletedFailure) state).cause : null;
    }

    public Object successValueOf(Object state) {
        return state;
    }
}
