// Stand-in for Media3's FLAC seek-table seek map (kind 1): it hands on to Media3's FlacSeekTableSeekMap, which seeks
// through the stream metadata's seek table.
package unnamed;

import androidx.media3.extractor.FlacSeekTableSeekMap;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.SeekPoint;

public final class IndexedSeekMap implements SeekMap {
    public final int kind;
    private final FlacSeekTableSeekMap map;

    public IndexedSeekMap(FlacStreamMetadata metadata, long firstFrameOffset, int kind) {
        this.kind = kind;
        this.map = new FlacSeekTableSeekMap(metadata, firstFrameOffset);
    }

    @Override
    public boolean isSeekable() {
        return map.isSeekable();
    }

    @Override
    public SeekPointPair getSeekPoints(long timeUs) {
        androidx.media3.extractor.SeekMap.SeekPoints points = map.getSeekPoints(timeUs);
        SeekEntry first = entry(points.first);
        return new SeekPointPair(first, points.second == points.first ? first : entry(points.second));
    }

    @Override
    public long getDurationUs() {
        return map.getDurationUs();
    }

    private static SeekEntry entry(SeekPoint point) {
        return new SeekEntry(point.timeUs, point.position);
    }
}
