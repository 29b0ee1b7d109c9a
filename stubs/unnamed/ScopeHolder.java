// Stands in for a library scope passed to a pipeline.
package unnamed;

public interface ScopeHolder {
}
