// Stand-in for kotlinx-coroutines' fuseStateFlow: a flow fused with a buffer becomes a buffered channel flow.
package unnamed;

public final class FusionOps {
    private FusionOps() {
    }

    public static Selectable fuse(Fusible flow, Scope scope, int capacity, BufferOverflow onBufferOverflow) {
        return new Fused(flow, scope, capacity, onBufferOverflow);
    }

    /** The fused flow: the source flow with the buffer settings it will be collected through. */
    public static final class Fused implements Selectable {
        public final Fusible flow;
        public final Scope scope;
        public final int capacity;
        public final BufferOverflow onBufferOverflow;

        Fused(Fusible flow, Scope scope, int capacity, BufferOverflow onBufferOverflow) {
            this.flow = flow;
            this.scope = scope;
            this.capacity = capacity;
            this.onBufferOverflow = onBufferOverflow;
        }
    }
}
