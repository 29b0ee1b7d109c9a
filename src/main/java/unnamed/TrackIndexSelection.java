/*
 * Pairs a TrackGroupInfo with an immutable list of track indices that is range-checked against the
 * group's length at construction; equals and hashCode both use the group and the list.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collections;

/** A set of track indices selected within a {@link TrackGroupInfo}. */
public final class TrackIndexSelection {
    public final TrackGroupInfo timeline;
    public final ImmutableIndexList trackIndices;
    static {
        // Loading the class calls MediaUtil.keyFor with 0 and 1 and discards the results.
        MediaUtil.keyFor(0);
        MediaUtil.keyFor(1);
    }
    public TrackIndexSelection(TrackGroupInfo timeline, int trackIndex) {
        AbstractCollection indices = ImmutableIndexList.ofInt(trackIndex);
        if (!indices.isEmpty()) {
            // An index below 0 or at or above timeline.length throws IndexOutOfBoundsException, so
            // a length of 3 accepts 0 to 2.
            int min = ((Integer) Collections.min(indices)).intValue();
            if (min < 0 || ((Integer)Collections.max(indices)).intValue() >= timeline.length) {
                throw new IndexOutOfBoundsException();
            } else {
                this.timeline = timeline;
                this.trackIndices = ImmutableIndexList.copyOf(indices);
            }
        } else {
            this.timeline = timeline;
            this.trackIndices = ImmutableIndexList.copyOf(indices);
        }
    }
    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        TrackIndexSelection other;
        if (another == null || this.getClass() != another.getClass()) {
            return false;
        }
        if (this.timeline.equals((other = (TrackIndexSelection)another).timeline) && this.trackIndices.equals(other.trackIndices)) {
            return true;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // Adds the group's hash to 31 times the list's hash, so hashes 5 and 2 give 67.
        return ((this.timeline.hashCode()) + 31 * this.trackIndices.hashCode());
    }
}
