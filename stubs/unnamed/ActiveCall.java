// Stands in for an unidentified client's call in flight.
package unnamed;

public interface ActiveCall {
}
