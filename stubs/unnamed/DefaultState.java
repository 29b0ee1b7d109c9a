// Stands in for a library default state value.
package unnamed;

public final class DefaultState {
}
