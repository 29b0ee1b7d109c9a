// Stand-in for the sample queue of an RTSP loader, whose clock is set after it is built.
package unnamed;

public final class SessionTracker {
    public final Object allocator;
    public Object clock;

    /**
     * The DRM manager and dispatcher are ignored, unlike in Media3's SampleQueue.
     */
    public SessionTracker(Object allocator, Object drmSessionManager, Object drmEventDispatcher) {
        this.allocator = allocator;
    }
}
