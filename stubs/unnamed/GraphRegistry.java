// Stand-in for CameraX camera-pipe's CameraGraph factory: it makes graphs until it is closed.
package unnamed;

public class GraphRegistry {
    public final Object lock = new Object();
    public boolean closed;

    public CaptureGraph createSession(GraphConfig config, SessionName name) {
        CaptureGraph graph = new CaptureGraph();
        config.graph = graph;
        return graph;
    }
}
