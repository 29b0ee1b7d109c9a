// Stand-in for Media3 RTSP's RtspMediaPeriod: its allocator, clock and released loaders.
package unnamed;

public final class RtspMediaPeriod {
    public final Object authHelper;
    public final Object clock;
    public int releasedLoaders;

    public RtspMediaPeriod(Object allocator, Object clock) {
        this.authHelper = allocator;
        this.clock = clock;
    }

    public static void onLoaderReleased(RtspMediaPeriod period) {
        period.releasedLoaders++;
    }
}
