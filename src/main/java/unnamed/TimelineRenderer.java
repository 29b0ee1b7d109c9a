package unnamed;

public interface TimelineRenderer {
    void consume(long j, SegmentSink sink);

    /**
     * Delegates to the shared default renderer, so implementers need supply only consume.
     */
    default SegmentHandle resolveSegment(long j, SegmentTask task, SegmentContext context) {
        DefaultTimelineRenderer defaultRenderer = DefaultTimelineRenderer.INSTANCE;
        return defaultRenderer.resolveSegment(j, task, context);
    }
}
