// Stands in for the byte pump's stop command, carrying what its finish needs.
package unnamed;

public final class StopCommand implements PumpCommand {
    public final Object handle;
    public final Object token;

    public StopCommand(Object handle, Object token) {
        this.handle = handle;
        this.token = token;
    }
}
