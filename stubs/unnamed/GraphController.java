// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names ().
package unnamed;

public class GraphController {
    public final Object lock = new Object();

    public void start() {
    }
}
