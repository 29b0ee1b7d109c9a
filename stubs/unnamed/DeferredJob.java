// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names ().
package unnamed;

public class DeferredJob implements DeferredResult {
    public Object value;
    public boolean completed;

    @Override
    public void invokeOnCompletion(Object handler) {
    }

    @Override
    public boolean complete(Object value) {
        if (completed) {
            return false;
        }
        this.value = value;
        completed = true;
        return true;
    }
}
