// Stand-in for the graph of proxy API objects a camera plugin registrar keeps.
package unnamed;

public final class NodeGraph {
}
