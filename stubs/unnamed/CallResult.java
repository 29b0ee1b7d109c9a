// Stands in for an unidentified client's call outcome.
package unnamed;

public interface CallResult {
}
