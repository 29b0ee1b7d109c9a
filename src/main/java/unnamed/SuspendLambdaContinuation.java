/*
 * A continuation that runs its SuspendBlock when resumed. invokeSuspend stores the incoming
 * result, sets the sign bit of labelState, and then calls the block with a null first argument and
 * this continuation.
 */
package unnamed;

public final class SuspendLambdaContinuation extends BaseContinuation {
    public final SuspendBlock function;

    public SuspendLambdaContinuation(SuspendBlock function, BaseContinuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return function.invoke(null, this);
    }

    public Object result;
    public SuspendedFrame completion;
    public int labelState;
    public SuspendBlock pendingFunction;
    public boolean hasResult;
}
