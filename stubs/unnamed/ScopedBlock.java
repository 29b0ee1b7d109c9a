// Stand-in for the suspend lambda of kotlinx-coroutines' ChannelFlow.collect: the flow produces into the scope it runs in.
package unnamed;

public final class ScopedBlock implements SuspendBlock {
    public final FlowCollector collector;
    public final ChannelFlow flow;
    public final Continuation completion;
    public final int arity;

    public ScopedBlock(FlowCollector collector, ChannelFlow flow, Continuation completion, int arity) {
        this.collector = collector;
        this.flow = flow;
        this.completion = completion;
        this.arity = arity;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return flow.collectTo((ProducerScope) receiver, (Continuation) continuation);
    }
}
