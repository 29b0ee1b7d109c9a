/*
 * Resumes a continuation with a cancellable task's outcome: either the failure wrapped in
 * ListenerWrapper or the success value. On the undispatched path, the delegate is resumed on the
 * calling thread inside the continuation's thread context, and that context is restored
 * afterwards.
 */
package unnamed;

public abstract class CoroutineResumer {

    public static final void dispatchResult(CancellableTask task, Resumable continuation, boolean undispatched) {
        Object state = CancellableTask.STATE.get(task);
        Throwable exception = task.exceptionOf(state);
        Object outcome;
        if (exception != null) {
            outcome = new ListenerWrapper(exception);
        } else {
            outcome = task.successValueOf(state);
        }
        // The undispatched path requires continuation to be a DispatchedContinuation, or the cast
        // throws.
        if (undispatched) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            BaseContinuation delegate = dispatched.continuation;
            Object countOrElement = dispatched.threadContext;
            ExecutionContext context = delegate.getContext();
            Object oldValue = ThreadContextUtil.updateContext(context, countOrElement);
            UndispatchedMarker marker;
            if (oldValue != ThreadContextUtil.NO_CONTEXT) {
                marker = UndispatchedHelper.updateUndispatched(delegate, context, oldValue);
            } else {
                marker = null;
            }
            // If resumeWith throws, the context is restored only when there is no marker or the
            // marker clears, and then the error is rethrown. The normal return restores under the
            // same condition.
            try {
                delegate.resumeWith(outcome);
            } catch (Throwable e) {
                if (marker == null || marker.clearContext()) {
                    ThreadContextUtil.restoreContext(context, oldValue);
                }
                throw e;
            }
            if (marker != null && !marker.clearContext()) {
                return;
            }
            ThreadContextUtil.restoreContext(context, oldValue);
            return;
        }
        continuation.resumeWith(outcome);
    }
}
