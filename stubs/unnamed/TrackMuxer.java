// Stand-in for Media3's Mp4Muxer as tracks and metadata are added to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TrackMuxer {
    public final TrackWriter writer = new TrackWriter();
    public final List<Track> tracks = new ArrayList<>();
    public final List<KeyedMetadata> metadata = new ArrayList<>();
    public int nextTrackId;

    public void addMetadata(KeyedMetadata entry) {
        metadata.add(entry);
    }
}
