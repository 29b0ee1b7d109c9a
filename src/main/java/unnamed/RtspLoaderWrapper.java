/*
 * Links one RTSP track's loader to its media period, together with an auth helper labelled by
 * track index and a session tracker, and makes cancellation happen once. Construction builds the
 * tracker first, because the loader takes it, and then gives the tracker the period's clock.
 */
package unnamed;

public final class RtspLoaderWrapper {
    public final RtspLoader rtspLoader;
    public final RtspMediaPeriod mediaPeriod;
    public boolean released;
    public boolean prepared;
    public final AuthHelper loader;
    public final SessionTracker sessionTracker;

    public RtspLoaderWrapper(RtspMediaPeriod rtspMediaPeriod, SessionSource sessionSource, int trackIndex, Resolver actions) {
        this.mediaPeriod = rtspMediaPeriod;
        this.loader = new AuthHelper(StringConcat.withPrefix(trackIndex, "ExoPlayer:RtspMediaPeriod:RtspLoaderWrapper "));
        this.sessionTracker = new SessionTracker(rtspMediaPeriod.authHelper, null, null);
        this.rtspLoader = new RtspLoader(rtspMediaPeriod, sessionSource, trackIndex, sessionTracker, actions);
        sessionTracker.clock = rtspMediaPeriod.clock;
    }

    /**
     * The released flag makes later calls return at once, so the loadable is cancelled and the
     * media period notified only on the first call.
     */
    public final void cancel() {
        if (this.released) {
            return;
        }
        this.rtspLoader.dataLoadable.cancelled = true;
        this.released = true;
        RtspMediaPeriod.onLoaderReleased(this.mediaPeriod);
    }
}
