// Stand-in for the CoroutineContext handed to a flow's fuse.
package unnamed;

public interface Scope {
}
