// Stand-in under one renamed name for a library child's state slot and the scheduling flags WeakTask clears.
package unnamed;

public class ChildState {
    public Object state;
    public boolean updateScheduled;
    public boolean refreshScheduled;
}
