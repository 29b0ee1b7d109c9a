// Stand-in for Media3's Mp4Writer: the tracks it writes, kept in write order.
package unnamed;

import java.util.ArrayList;

public final class TrackWriter {
    public final ArrayList<Track> tracks = new ArrayList<>();
}
