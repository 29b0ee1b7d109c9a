// Stands in for the byte pump's resume command.
package unnamed;

public enum ResumeCommand implements PumpCommand {
    INSTANCE
}
