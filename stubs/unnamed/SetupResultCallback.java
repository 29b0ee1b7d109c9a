// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names ().
package unnamed;

public final class SetupResultCallback {
    public static final SetupResultCallback INSTANCE = new SetupResultCallback();
}
