// Stands in for the byte pump's pause command.
package unnamed;

public enum PauseCommand implements PumpCommand {
    INSTANCE
}
