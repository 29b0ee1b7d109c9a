// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names ().
package unnamed;

public class SurfaceErrorTask {
    public SurfaceErrorTask(SessionAdapter adapter, Throwable error, Resumable completion, int kind) {
    }
}
