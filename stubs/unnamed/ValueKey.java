// Stand-in for a DataStore Preferences key.
package unnamed;

public interface ValueKey {
}
