// Stands in for a library session event.
package unnamed;

public interface SessionEvent {
}
