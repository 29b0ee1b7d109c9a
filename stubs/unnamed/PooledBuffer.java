// Stand-in for Media3's Allocation: a slice of a byte array handed out by an allocator.
package unnamed;

public final class PooledBuffer {
    public final byte[] data;
    public final int offset;

    public PooledBuffer(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
