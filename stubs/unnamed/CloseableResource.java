// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names ().
package unnamed;

public interface CloseableResource {
    void close();
}
