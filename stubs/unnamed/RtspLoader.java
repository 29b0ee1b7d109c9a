// Stand-in for Media3 RTSP's RtpLoadInfo: one track's loadable.
package unnamed;

public final class RtspLoader {
    public final RtspMediaPeriod period;
    public final SessionSource track;
    public final int trackId;
    public final SessionTracker sampleQueue;
    public final Resolver actions;
    public final DataLoadable dataLoadable = new DataLoadable();

    public RtspLoader(RtspMediaPeriod period, SessionSource track, int trackId, SessionTracker sampleQueue,
            Resolver actions) {
        this.period = period;
        this.track = track;
        this.trackId = trackId;
        this.sampleQueue = sampleQueue;
        this.actions = actions;
    }

    /** Stand-in for Media3 RTSP's RtpDataLoadable: whether its load was cancelled. */
    public static final class DataLoadable {
        public volatile boolean cancelled;
    }
}
