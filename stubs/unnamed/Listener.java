// Stands in for a library listener added to a pipeline.
package unnamed;

public interface Listener {
}
