package unnamed;

public interface TimelineRenderer {
    void consume(long j, SegmentSink sink);

    /**
     * Delegates to the shared default renderer, so implementers need supply only consume.
     */
    default Disposable resolveSegment(long j, Runnable task, ExecutionContext context) {
        DefaultTimelineRenderer defaultRenderer = DefaultTimelineRenderer.INSTANCE;
        return defaultRenderer.resolveSegment(j, task, context);
    }
}
