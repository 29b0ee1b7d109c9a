// Stands in for media3 RTSP's loadable track.
package unnamed;

public interface TrackState {
    void reload(boolean restart);
}
