// Stands in for the unidentified handler an EventObserver reports on.
package unnamed;

public interface EventHandler {
}
