// Stand-in for Media3's FLAC seek-table seek map; without the stream's sample table it seeks only to the first frame.
package unnamed;

public final class IndexedSeekMap implements SeekMap {
    public final StreamInfo metadata;
    public final long firstFrameOffset;
    public final int kind;

    public IndexedSeekMap(StreamInfo metadata, long firstFrameOffset, int kind) {
        this.metadata = metadata;
        this.firstFrameOffset = firstFrameOffset;
        this.kind = kind;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public SeekPointPair getSeekPoints(long timeUs) {
        SeekEntry start = new SeekEntry(0, firstFrameOffset);
        return new SeekPointPair(start, start);
    }

    @Override
    public long getDurationUs() {
        return -9223372036854775807L;
    }
}
