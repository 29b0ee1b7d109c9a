// Stand-in for Media3's MediaChunkIterator.
package unnamed;

public interface ChunkCursor {
}
