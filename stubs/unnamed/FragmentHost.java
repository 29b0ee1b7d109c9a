// Stand-in for the fragment host whose pending update WeakTask runs.
package unnamed;

public abstract class FragmentHost {
    public abstract void runPendingUpdate();
}
