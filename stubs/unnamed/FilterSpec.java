// Stand-in for the filter specification that CompositeFilter implements.
package unnamed;

public interface FilterSpec {
}
