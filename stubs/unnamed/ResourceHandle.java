// Stand-in for Media3's Muxer, closed by its owner.
package unnamed;

public interface ResourceHandle {
    void close() throws ResourceException;
}
