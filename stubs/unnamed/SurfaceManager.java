// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names ().
package unnamed;

public class SurfaceManager {
    public final Object lock = new Object();
    public DeferredJob setupJob;
    public DeferredJob stopJob;
    public Object activeSurfaces;
    public Threads threads;

    /**
     * The manager's coroutine scope.
     */
    public static final class Threads {
        public TaskScope scope;
    }
}
