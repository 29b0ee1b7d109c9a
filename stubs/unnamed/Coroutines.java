// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names ().
package unnamed;

public final class Coroutines {
    private Coroutines() {
    }

    public static Job launch(TaskScope scope, Object context, Object block, int defaultsMask) {
        // The block never runs, unlike kotlinx-coroutines' launch.
        return new Job();
    }

    public static DeferredJob async(TaskScope scope, Object context, Object start, Object block, int defaultsMask) {
        return new DeferredJob();
    }

    /** runBlocking: no suspend task of the library that posts it is run here. */
    public static Object runTask(SuspendTask task) {
        throw new UnsupportedOperationException("runBlocking " + task.kind);
    }
}
