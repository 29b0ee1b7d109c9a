// Stand-in for kotlinx-coroutines' FusibleFlow.
package unnamed;

public interface FusibleFlow extends Selectable {
    Object collect(FlowCollector collector, Continuation continuation);

    Selectable fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}
