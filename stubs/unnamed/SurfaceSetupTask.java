// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names ().
package unnamed;

import java.util.List;
import java.util.Map;

public class SurfaceSetupTask {
    public SurfaceSetupTask(SessionAdapter adapter, SurfaceManager manager, List<?> surfaces, Map<?, ?> streamMap,
            CaptureGraph graph, Resumable completion) {
    }
}
