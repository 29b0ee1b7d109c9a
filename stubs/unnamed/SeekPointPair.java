// Stand-in for Media3's SeekMap.SeekPoints: the seek points at or before and after a time.
package unnamed;

public final class SeekPointPair {
    public final SeekEntry first;
    public final SeekEntry second;

    public SeekPointPair(SeekEntry first, SeekEntry second) {
        this.first = first;
        this.second = second;
    }
}
