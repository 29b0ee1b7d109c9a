// Stands in for the byte pump's command to fail with a cause.
package unnamed;

public final class FailCommand implements PumpCommand {
    public final Throwable cause;

    public FailCommand(Throwable cause) {
        this.cause = cause;
    }
}
