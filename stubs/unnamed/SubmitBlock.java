// Stand-in for the suspend lambda that awaits a capture submission (kind 11).
package unnamed;

import kotlin.Unit;

public final class SubmitBlock extends SuspendBlock {
    public final Object owner;
    public final SubmitResult call;
    public final int kind;

    public SubmitBlock(Object owner, SubmitResult call, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.call = call;
        this.kind = kind;
    }

    @Override
    public Resumable create(Resumable completion, Object value) {
        return new SubmitBlock(owner, call, (Continuation) completion, kind);
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return new SubmitBlock(owner, call, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Blocks the thread on join, where the suspend lambda would suspend until completion.
        return call.join();
    }
}
