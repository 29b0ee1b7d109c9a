// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names ().
package unnamed;

public class FlashController {
    public FlashOverlay overlay;
}
