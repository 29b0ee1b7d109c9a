// Stand-in for an androidx.datastore key the StateStore continuation iterates.
package unnamed;

public class ValueKey {
}
