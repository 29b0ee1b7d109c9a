// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names ().
package unnamed;

public class CameraController {
    public void release(boolean force) {
    }
}
