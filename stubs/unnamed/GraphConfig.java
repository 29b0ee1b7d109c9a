// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names ().
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GraphConfig {
    public final GraphHolder graphHolder = new GraphHolder();
    public final GraphStateTracker stateTracker = new GraphStateTracker();
    public LazyValue streamMap;
    public CaptureGraph graph;

    /**
     * Holds the graph in use.
     */
    public static final class GraphHolder {
        public CaptureGraph graph;
    }

    public CaptureGraph getGraph() {
        return graph;
    }

    public List<SurfaceBinding> mapSurfaces(List<?> requests) {
        return new ArrayList<>();
    }
}
