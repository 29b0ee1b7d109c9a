// Stand-in for the coroutine scope of a camera graph.
package unnamed;

public interface JobScope {
}
