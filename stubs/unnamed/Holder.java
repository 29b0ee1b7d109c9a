// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names ().
package unnamed;

public final class Holder {
    public Object value;
}
