/*
 * Takes media load and format events reported by a child source and converts their window index
 * and period id into the parent's terms through the registry. Each converted event is then posted
 * to the hub's handler as a runnable, so listeners get it on that handler's thread, not the
 * caller's. Events for a period the registry does not hold are dropped without notice.
 * getWindowAndPeriodPair is the single conversion step that every event method goes through.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class EventListenerForwarder implements MediaEventListener, DrmEventListener {

    public final EventHub hub;
    public final MediaPeriodRegistry registry;

    public EventListenerForwarder(EventHub hub, MediaPeriodRegistry registry) {
        this.hub = hub;
        this.registry = registry;
    }

    @Override
    public final void onUpstreamDiscarded(int windowIndex, TimelineHolder periodKey, final MediaDataDetails mediaData) {
        Pair pair = getWindowAndPeriodPair(windowIndex, periodKey);
        if (pair == null) return;
        // The trailing 1 here and 0 in onDownstreamFormatChanged tell the shared runnable which
        // event it carries. LoadEventRunnable uses 0 and 1 the same way for canceled and completed
        // loads.
        hub.handler.post(new MediaDataEventRunnable(this, pair, mediaData, 1));
    }

    @Override
    public final void onDownstreamFormatChanged(int windowIndex, TimelineHolder periodKey, final MediaDataDetails mediaData) {
        Pair pair = getWindowAndPeriodPair(windowIndex, periodKey);
        if (pair == null) return;
        hub.handler.post(new MediaDataEventRunnable(this, pair, mediaData, 0));
    }

    @Override
    public final void onLoadCanceled(int windowIndex, TimelineHolder periodKey, LoadRequest loadDetails, MediaDataDetails mediaData) {
        Pair pair = getWindowAndPeriodPair(windowIndex, periodKey);
        if (pair == null) return;
        hub.handler.post(new LoadEventRunnable(this, pair, loadDetails, mediaData, 0));
    }

    @Override
    public final void onLoadCompleted(int windowIndex, TimelineHolder periodKey, LoadRequest loadDetails, MediaDataDetails mediaData) {
        Pair pair = getWindowAndPeriodPair(windowIndex, periodKey);
        if (pair == null) return;
        hub.handler.post(new LoadEventRunnable(this, pair, loadDetails, mediaData, 1));
    }

    @Override
    public final void onLoadError(int windowIndex, TimelineHolder periodKey, LoadRequest loadDetails, MediaDataDetails mediaData, IOException error, boolean wasCanceled) {
        Pair pair = getWindowAndPeriodPair(windowIndex, periodKey);
        if (pair == null) return;
        hub.handler.post(new LoadErrorRunnable(this, pair, loadDetails, mediaData, error, wasCanceled, 0));
    }

    @Override
    public final void onLoadStarted(int windowIndex, TimelineHolder periodKey, LoadRequest loadDetails, MediaDataDetails mediaData, int eventType) {
        Pair pair = getWindowAndPeriodPair(windowIndex, periodKey);
        if (pair == null) return;
        hub.handler.post(new LoadStartedRunnable(this, pair, loadDetails, mediaData, eventType));
    }

    /**
     * Returns (window index plus the registry's offset, rewritten period id), or null to drop the
     * event. For example, window 2 with offset 3 becomes 5. A null periodKey is allowed and yields
     * a null second element.
     */
    public final Pair getWindowAndPeriodPair(int windowIndex, TimelineHolder periodKey) {
        TimelineHolder resolvedPeriodId = null;
        MediaPeriodRegistry mediaPeriodRegistry = this.registry;
        if (periodKey != null) {
            for (int i = 0; i < mediaPeriodRegistry.periods.size(); i++) {
                // Periods are matched by windowSequence, and the first registered match wins.
                if (((TimelineHolder) mediaPeriodRegistry.periods.get(i)).windowSequence == periodKey.windowSequence) {
                    int i2 = Constants.marker;
                    // The uid is wrapped as Pair(windowUid, original uid), which ties the period
                    // id to this registry's window.
                    resolvedPeriodId = periodKey.copyWithUid(Pair.create(mediaPeriodRegistry.windowUid, periodKey.uid));
                    break;
                }
            }
            // A period that is not registered here cannot be forwarded.
            if (resolvedPeriodId == null) {
                return null;
            }
        }
        return Pair.create(Integer.valueOf(windowIndex + mediaPeriodRegistry.windowIndexOffset), resolvedPeriodId);
    }
}
