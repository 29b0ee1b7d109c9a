// Stand-in for Kotlin's SuspendLambda.
package unnamed;

public abstract class SuspendBlock extends BaseContinuation implements FrameListener, Resumable {
    public final int arity;

    protected SuspendBlock(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Resumable create(Resumable completion, Object value);
}
