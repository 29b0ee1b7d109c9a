// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names ().
package unnamed;

public class GraphListenerEntry {
    public Listener listener;
    public Object key;

    /**
     * Receives camera graph events.
     */
    public interface Listener {
        void onEvent(Object key, GraphEvent event);
    }

    public Object key() {
        return key;
    }
}
