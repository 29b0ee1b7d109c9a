// Stand-in for Media3's Allocator.
package unnamed;

public interface BufferAllocator {
}
