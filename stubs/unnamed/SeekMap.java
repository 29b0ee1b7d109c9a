// Stand-in for Media3's SeekMap.
package unnamed;

public interface SeekMap {
    boolean isSeekable();

    SeekPointPair getSeekPoints(long timeUs);

    long getDurationUs();
}
