// Stand-in for Media3's Renderer.
package unnamed;

public interface Renderer {
    int getTrackType();
}
