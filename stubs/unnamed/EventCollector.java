// Stand-in for Media3's AnalyticsCollector under the names the renderer event dispatch and the player's release use:
// it dispatches events to its listeners, which it lets go of once the player is released.
package unnamed;

public abstract class EventCollector implements Dispatcher {
    public final Listeners listeners = new Listeners();

    /** The collector's listeners; once released they get no more events. */
    public static final class Listeners {
        public boolean released;

        public void release() {
            released = true;
        }
    }

    public Object currentEventTime() {
        return listeners();
    }

    public void sendEvent(Object eventTime, int eventFlag, EventSupplier event) {
        dispatch(eventTime, eventFlag, event);
    }
}
