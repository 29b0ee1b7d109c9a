// Stand-in for Media3's DASH SingleSegmentBase: where the segment index lies.
package unnamed;

public final class MediaInfo {
    public final long start;
    public final long length;

    public MediaInfo(long start, long length) {
        this.start = start;
        this.length = length;
    }
}
