// Stand-in for the scheduling flags of a child that WeakTask clears.
package unnamed;

public final class ChildState {
    public boolean updateScheduled;
    public boolean refreshScheduled;
}
