// Stand-in for camera-pipe's RequestMetadata: the number of the request.
package unnamed;

public interface RequestMetadata {
    long getRequestNumber();
}
