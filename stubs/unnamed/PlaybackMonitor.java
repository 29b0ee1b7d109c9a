// Stand-in for a media plugin's playback monitor: time elapsed since the last update, and the state it watches.
package unnamed;

public final class PlaybackMonitor {
    public long elapsedMs;
    public final Holder stateRef = new Holder();
}
