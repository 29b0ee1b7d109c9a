// Stands in for an unidentified library's error event.
package unnamed;

public final class ErrorEvent {
    public final Throwable error;

    public ErrorEvent(Throwable error) {
        this.error = error;
    }
}
