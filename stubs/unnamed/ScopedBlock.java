// Stand-in for the suspend lambda of kotlinx-coroutines' ChannelFlow.collect: the flow produces into the scope it runs in.
package unnamed;

import kotlin.Unit;

public final class ScopedBlock extends SuspendBlock {
    public final FlowCollector collector;
    public final ChannelFlow flow;
    private Object receiver;

    public ScopedBlock(FlowCollector collector, ChannelFlow flow, Continuation completion, int arity) {
        super(arity, completion);
        this.collector = collector;
        this.flow = flow;
    }

    @Override
    public Resumable create(Resumable completion, Object value) {
        ScopedBlock block = new ScopedBlock(collector, flow, completion, arity);
        block.receiver = value;
        return block;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        ScopedBlock block = new ScopedBlock(collector, flow, (Continuation) continuation, arity);
        block.receiver = receiver;
        return block.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        return flow.collectTo((ProducerScope) receiver, this);
    }
}
