// Stands in for a library fragment holding child state.
package unnamed;

public class FragmentHost {
    public ChildState childState;
}
