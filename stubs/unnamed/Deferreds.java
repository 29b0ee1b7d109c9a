// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names ().
package unnamed;

public final class Deferreds {
    private Deferreds() {
    }

    public static DeferredResult completed(Object value) {
        // The value is dropped and the job left incomplete, unlike kotlinx's
        // CompletableDeferred(value).
        return new DeferredJob();
    }
}
