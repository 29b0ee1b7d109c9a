/*
 * Implementors must supply consume. resolveSegment by default passes all three arguments to
 * DefaultTimelineRenderer.INSTANCE and returns its Disposable.
 */
package unnamed;

public interface TimelineRenderer {
    void consume(long timeMillis, SegmentSink sink);

    default Disposable resolveSegment(long timeMillis, Runnable task, ExecutionContext context) {
        DefaultTimelineRenderer defaultRenderer = DefaultTimelineRenderer.INSTANCE;
        return defaultRenderer.resolveSegment(timeMillis, task, context);
    }
}
