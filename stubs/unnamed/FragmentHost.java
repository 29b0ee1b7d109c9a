// Stand-in under one renamed name for a library fragment holding child state and the fragment host whose pending
// update WeakTask runs.
package unnamed;

public abstract class FragmentHost {
    public ChildState childState;

    public abstract void runPendingUpdate();
}
