// Stand-in for kotlin.coroutines' SuspendLambda: a suspend block that completes its caller's continuation.
package unnamed;

public abstract class SuspendBlock implements Resumable {
    public final int arity;
    public final Resumable completion;

    protected SuspendBlock(int arity, Resumable completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Resumable create(Resumable completion, Object value);

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable e) {
            outcome = new Results.Failure(e);
        }
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
