// Stands in for the value a camera plugin future completes with.
package unnamed;

public final class OutputValue {
}
