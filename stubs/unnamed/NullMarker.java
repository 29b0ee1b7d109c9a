// Stands in for kotlinx-coroutines' Symbol.
package unnamed;

public final class NullMarker {
}
