// Stand-in for androidx.window's Logger used by a specification.
package unnamed;

public interface ValueConverter {
}
