// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names ().
package unnamed;

public class ScanRequest {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
