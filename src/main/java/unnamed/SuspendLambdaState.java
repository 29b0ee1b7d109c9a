/*
 * Continuation that stores the resumed value in result and sets the top bit of state, keeping its
 * lower bits. It then re-enters SuspendOperations.execute with itself.
 */
package unnamed;

public final class SuspendLambdaState extends BaseContinuation {
    public int state;
    public EndedListener parentScope;
    public Object result;

    public SuspendLambdaState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return SuspendOperations.execute(null, null, this);
    }
}
