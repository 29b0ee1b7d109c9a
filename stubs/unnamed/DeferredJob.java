// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names (kotlinx-coroutines' CompletableDeferred): it
// ends once, completed with a value or cancelled.
package unnamed;

public class DeferredJob implements DeferredResult {
    public Object value;
    public boolean completed;
    private boolean cancelled;

    /**
     * The handler is never called, unlike kotlinx-coroutines'.
     */
    @Override
    public void invokeOnCompletion(Object handler) {
    }

    @Override
    public synchronized boolean complete(Object value) {
        if (completed || cancelled) {
            return false;
        }
        this.value = value;
        completed = true;
        return true;
    }

    public synchronized void cancel() {
        cancelled = !completed;
    }

    public synchronized boolean isCompleted() {
        return completed;
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }
}
