// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names ().
package unnamed;

public class DeferredJob implements DeferredResult {
    @Override
    public void invokeOnCompletion(Object handler) {
    }
}
