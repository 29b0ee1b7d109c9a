// Stand-in for Media3's TrackGroup as a track override names it; it holds the served TrackGroup.
package unnamed;

import androidx.media3.common.TrackGroup;

public final class TrackGroupInfo {
    public final TrackGroup group;
    public final int length;

    public TrackGroupInfo(TrackGroup group) {
        this.group = group;
        this.length = group.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TrackGroupInfo && group.equals(((TrackGroupInfo) other).group);
    }

    @Override
    public int hashCode() {
        return group.hashCode();
    }
}
