// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names ().
package unnamed;

public class GraphStateTracker {
    public final Object lock = new Object();
    public CaptureGraph graph;
    public GraphState state = GraphState.CLOSED;

    public void transition(GraphState next, Object cause) {
        state = next;
    }
}
