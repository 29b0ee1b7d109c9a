// Stands in for firebase_crashlytics' Pigeon error record: the exception text, the reason and whether it was fatal.
package unnamed;

public final class EventSource {
    public final String exception;
    public final String reason;
    public final boolean fatal;

    public EventSource(String exception, String reason, boolean fatal) {
        this.exception = exception;
        this.reason = reason;
        this.fatal = fatal;
    }
}
