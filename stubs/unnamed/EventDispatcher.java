// Stand-in under one renamed name for the dispatcher that the plugin hands events to and Media3's AnalyticsCollector,
// which stamps each player event with its media period.
package unnamed;

public abstract class EventDispatcher {
    public final TimelineState timelineState = new TimelineState();

    public abstract void dispatch(long id, Object event);

    /** Sends an analytics event under its flag. */
    public void dispatch(Object eventTime, int eventFlag, Object event) {
        dispatch((long) eventFlag, event);
    }

    public Token newEventId() {
        return obtainToken((TimelineHolder) timelineState.holder);
    }

    public Token obtainToken(TimelineHolder period) {
        return new Token(period);
    }

    /** The media period the player is playing, if any. */
    public static final class TimelineState {
        public Object holder;
    }
}
