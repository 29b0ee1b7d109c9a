/*
 * Holds seek state for a page-based reader. nextPosition hands out a stored position once, seekTo
 * sets that position from a granule table, and createSeekMap builds an IndexedSeekMap from the
 * stored metadata and page start.
 */
package unnamed;

import androidx.media3.extractor.FlacStreamMetadata;

public final class OggSeekState implements PageSeeker {
    /**
     * createSeekMap casts source to FlacStreamMetadata and seekTo casts pageHeaderData to
     * DualRoleHolder, so those methods need fields of those types.
     */
    public Object source;
    public Object pageHeaderData;
    public long pageStart;
    public long granulePosition;

    public OggSeekState() {
    }

    public OggSeekState(long start, int offset) {
        Preconditions.checkState(this.source == null);
        this.pageStart = start;
        this.granulePosition = start + offset;
    }

    @Override // unnamed.PageSeeker
    public long nextPosition(ExtractorInput input) {
        long position = this.granulePosition;
        // A negative stored position means it was already handed out, and the result is -1.
        // Otherwise the position is cleared and returned encoded: 100 gives -102, and the next
        // call gives -1.
        if (position < 0) {
            return -1;
        }
        this.granulePosition = -1;
        return -(position + 2);
    }

    @Override // unnamed.PageSeeker
    public SeekMap createSeekMap() {
        Preconditions.checkState(this.pageStart != -1);
        return new IndexedSeekMap((FlacStreamMetadata) this.source, this.pageStart, 1);
    }

    @Override // unnamed.PageSeeker
    public void seekTo(long targetGranule) {
        long[] granules = (long[]) ((DualRoleHolder) this.pageHeaderData).primary;
        // Picks the largest table entry at or below targetGranule; pageHeaderData must hold a
        // DualRoleHolder whose primary is a long array.
        this.granulePosition = granules[MediaUtil.binarySearchFloor(granules, targetGranule, true)];
    }

    public OggSeekState(String source, byte[] pageHeaderData, long pageStart, long granulePosition) {
        this.source = source;
        this.pageHeaderData = pageHeaderData;
        this.pageStart = pageStart;
        this.granulePosition = granulePosition;
    }
}
