// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names ().
package unnamed;

public class CameraSessionRunner {
    public final ClosedFlag closedFlag = new ClosedFlag();
    public GraphConfig graphConfig;
    public LazyValue sessionAdapter;
    public LazyValue surfaceManager;
}
