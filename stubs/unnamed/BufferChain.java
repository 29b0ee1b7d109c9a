// Stand-in for Media3's Allocator.AllocationNode: one allocation in a linked chain.
package unnamed;

public final class BufferChain {
    public PooledBuffer buffer;
    public BufferChain next;
}
