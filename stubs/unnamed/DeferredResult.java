// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names (kotlinx-coroutines' CompletableDeferred).
package unnamed;

public interface DeferredResult extends ResultChannel {
    void invokeOnCompletion(Object handler);
}
