// Stand-in for androidx.lifecycle's LifecycleRegistry: the owner's current state.
package unnamed;

public final class LifecycleRegistry extends ActivityLifecycle {
    public volatile LifecycleState state = LifecycleState.INITIALIZED;

    public void dispatch(LifecycleEvent event) {
        state = event.getTargetState();
    }
}
