// Stand-in for Media3's AnalyticsCollector as it reports the player released and lets go of its listeners.
package unnamed;

public abstract class EventCollector {
    public final Listeners listeners = new Listeners();

    public abstract Object currentEventTime();

    public abstract void sendEvent(Object eventTime, int eventFlag, EventAction event);

    /** The collector's listeners; once released they get no more events. */
    public static final class Listeners {
        public boolean released;

        public void release() {
            released = true;
        }
    }
}
