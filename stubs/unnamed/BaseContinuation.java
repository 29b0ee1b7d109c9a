// Stand-in for Kotlin's ContinuationImpl: a compiler-made continuation that resumes by running invokeSuspend.
package unnamed;

public abstract class BaseContinuation implements Continuation {
    public final Continuation completion;

    public BaseContinuation(Continuation completion) {
        this.completion = completion;
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    public abstract Object invokeSuspend(Object result);
}
