// Stand-in for Media3's SeekPoint: a time and the byte position to read from for it.
package unnamed;

/**
 * Unlike Media3's SeekPoint, equals compares identity, not time and position.
 */
public final class SeekEntry {
    public static final SeekEntry START = new SeekEntry(0, 0);
    public final long timeUs;
    public final long position;

    public SeekEntry(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
