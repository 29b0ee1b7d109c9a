// Stands in for the unidentified event an EventObserver receives.
package unnamed;

public final class DispatchEvent {
}
