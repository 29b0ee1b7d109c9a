// Stand-in for Media3's AnalyticsCollector as the playlist's source and DRM event listener.
package unnamed;

public interface SourceEventListener extends MediaEventListener, DrmEventListener {
    void dispatchPrimary(int windowIndex, TimelineHolder periodId, EventSink first, CompletionCallback second);

    void dispatchSecondary(int windowIndex, TimelineHolder periodId, EventSink first, CompletionCallback second);
}
