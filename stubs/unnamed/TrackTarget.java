// Stands in for media3's player internals that report a renderer's readiness.
package unnamed;

public class TrackTarget {
    public Dispatcher dispatcher;
    public TrackSlot[] tracks;
}
