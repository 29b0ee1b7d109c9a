// Stand-in for Kotlin's ContinuationImpl, the base of compiler-generated continuations.
package unnamed;

public abstract class BaseContinuation implements Continuation, CallerFrame {
    public final Continuation completion;

    protected BaseContinuation(Continuation completion) {
        this.completion = completion;
    }

    @Override
    public ExecutionContext getContext() {
        return completion.getContext();
    }

    /** A failure of invokeSuspend reaches the completion wrapped, as Kotlin's Result does. */
    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable t) {
            outcome = new ListenerWrapper(t);
        }
        // Unlike Kotlin, completion is resumed even when invokeSuspend returns the suspended
        // marker.
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }

    public abstract Object invokeSuspend(Object result);
}
