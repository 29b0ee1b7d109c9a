// Stand-in for androidx.savedstate's SavedStateRegistry.
package unnamed;

public class StateRegistry {
}
