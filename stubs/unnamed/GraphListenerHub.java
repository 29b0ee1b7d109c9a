// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names ().
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GraphListenerHub {
    public final StateFlow stateFlow = new StateFlow();
    public final List<GraphListenerEntry> listeners = new ArrayList<>();

    /**
     * The last event the graph reached.
     */
    public static final class StateFlow {
        public volatile GraphEvent value;

        public void update(GraphEvent event) {
            value = event;
        }
    }
}
