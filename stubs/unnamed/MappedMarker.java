// Stand-in for Kotlin's MutableIterator marker interface.
package unnamed;

public interface MappedMarker {
}
