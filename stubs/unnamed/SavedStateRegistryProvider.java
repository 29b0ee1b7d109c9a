// Stand-in for androidx.savedstate's SavedStateRegistryOwner (a LifecycleOwner too).
package unnamed;

public interface SavedStateRegistryProvider {
    StateRegistry getSavedStateRegistry();

    LifecycleRegistry getLifecycle();
}
