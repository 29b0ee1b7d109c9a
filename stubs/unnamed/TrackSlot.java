// Stands in for media3's holder of one renderer.
package unnamed;

public class TrackSlot {
    public Renderer track;
}
