// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names ().
package unnamed;

public class SessionAdapter {
    public LazyValue validation;
    public LazyValue sessionSetup;
    public LazyValue surfaces;
}
