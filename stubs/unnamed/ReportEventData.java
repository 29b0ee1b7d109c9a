// Stand-in for firebase-crashlytics' value class of a report event.
package unnamed;

/**
 * Has no value equality, unlike Crashlytics' generated event class.
 */
public final class ReportEventData extends ReportEvent {
    public final long timestamp;
    public final String type;
    public final Object app;
    public final Object device;
    public final Object log;
    public final Object rollouts;

    public ReportEventData(long timestamp, String type, Object app, Object device, Object log, Object rollouts) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }
}
