// Stands in for a library view that can be expanded.
package unnamed;

public abstract class ExpandableHost {
    public abstract void setExpanded(boolean expanded);
}
