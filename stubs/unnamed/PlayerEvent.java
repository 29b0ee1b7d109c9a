// Stand-in for the Media3 listener event that reports a new video size.
package unnamed;

public final class PlayerEvent extends ListenerEvent {
    public final TrackInfo videoSize;

    public PlayerEvent(TrackInfo videoSize) {
        super(25);
        this.videoSize = videoSize;
    }
}
