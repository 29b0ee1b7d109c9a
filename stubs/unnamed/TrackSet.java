// Stand-in for Media3's TrackGroup: the formats of one group of tracks.
package unnamed;

public final class TrackSet {
    public final RenderState[] formats;

    public TrackSet(RenderState... formats) {
        this.formats = formats;
    }

    /** Index of this very format object in the group, or -1. */
    public int indexOf(RenderState format) {
        for (int i = 0; i < formats.length; i++) {
            if (formats[i] == format) {
                return i;
            }
        }
        return -1;
    }
}
