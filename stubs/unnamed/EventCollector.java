// Stands in for media3's AnalyticsCollector under the names the renderer event dispatch uses.
package unnamed;

public interface EventCollector extends Dispatcher {
    default Object currentEventTime() {
        return listeners();
    }

    default void sendEvent(Object eventTime, int eventFlag, EventSupplier event) {
        dispatch(eventTime, eventFlag, event);
    }
}
