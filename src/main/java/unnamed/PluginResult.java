package unnamed;

/**
 * One event for one of the native video plugin's streams, handed to the main thread.
 */
public final class PluginResult {
    public final EventSink sink;
    public final Object event;

    /**
     * Holds both so the main thread can deliver the event to the sink.
     */
    public PluginResult(EventSink sink, Object event) {
        this.sink = sink;
        this.event = event;
    }
}
