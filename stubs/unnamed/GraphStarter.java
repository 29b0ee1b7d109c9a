// Stand-in for CameraX camera-pipe's CameraPipe as it opens graphs.
package unnamed;

public final class GraphStarter {
    public final GraphRegistry graph;

    public GraphStarter(GraphRegistry graph) {
        this.graph = graph;
    }
}
