// Stand-in for Kotlin's collection marker for a sized collection.
package unnamed;

public interface Sized {
}
