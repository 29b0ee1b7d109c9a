// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names ().
package unnamed;

public class CaptureGraph {
    public final ClosedFlag closedFlag = new ClosedFlag();
    public final GraphListenerHub listenerHub = new GraphListenerHub();
    public final GraphController controller = new GraphController();
}
