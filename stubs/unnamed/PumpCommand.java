// Stands in for the byte pump's commands.
package unnamed;

public interface PumpCommand {
}
