// Stand-in for a media plugin's playback state, marked stale after a long time without updates.
package unnamed;

public final class PlaybackState {
    public boolean stale;
}
