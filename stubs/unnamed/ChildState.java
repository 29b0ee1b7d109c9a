// Stands in for a library child state slot.
package unnamed;

public class ChildState {
    public Object state;
}
