// Stand-in for one item of a CompositeFilter.
package unnamed;

public interface FilterItem {
}
