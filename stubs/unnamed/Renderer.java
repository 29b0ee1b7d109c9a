// Stands in for media3's Renderer.
package unnamed;

public interface Renderer {
    int getTrackType();
}
