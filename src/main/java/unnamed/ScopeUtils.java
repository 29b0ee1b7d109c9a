/*
 * Helpers for a coroutine context's job entry: wrapping a context so the scope holds a job,
 * cancelling or testing an owner's job, and running a block in a new scoped coroutine.
 */
package unnamed;

public abstract class ScopeUtils {
    public static final WrappedScope wrapInScope(CoroutineContext context) {
        CoroutineContext scope;
        // With no job present a new ChildJob is added, so the resulting scope has a job to cancel;
        // a context that already has one is used as given.
        if (context.get(JobKeys.JOB) == null) {
            ChildJob job = new ChildJob(null);
            scope = context.plus(job);
        }
        else
            scope = context;
        return new WrappedScope(scope);
    }

    public static void cancelScope(CoroutineOwner owner) {
        ScopeJob job = (ScopeJob) owner.getScopeContext().get(JobKeys.JOB);
        // An owner without a job is reported through Errors.illegalState instead of being skipped.
        if (job != null)
            job.cancel(null);
        else
            Errors.illegalState(owner, "Scope cannot be cancelled because it does not have a job: ");
    }

    public static final Object runInScope(SuspendBlock block, Continuation continuation) {
        ScopedCoroutine scope = new ScopedCoroutine(continuation, continuation.getContext());
        return CoroutineUtils.awaitCoroutine(scope, true, scope, block);
    }

    public static final boolean isScopeActive(CoroutineOwner owner) {
        ScopeJob job = (ScopeJob) owner.getScopeContext().get(JobKeys.JOB);
        // An owner whose context has no job counts as active.
        if (job != null)
            return job.isActive();
        else
            return true;
    }
}
