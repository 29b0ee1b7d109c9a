// Stand-in for DataStore Preferences as read by key.
package unnamed;

public interface PreferenceMap {
    Object find(ValueKey key);
}
