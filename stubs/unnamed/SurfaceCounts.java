// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names ().
package unnamed;

import java.util.List;

public final class SurfaceCounts {
    private SurfaceCounts() {
    }

    /**
     * Does nothing here; CameraX raises each surface's use count and throws on a closed one.
     */
    public static void incrementAll(List<?> surfaces) throws SurfaceClosedException {
    }
}
