// Stand-in for camera-pipe's graph state listener: the graph was closed.
package unnamed;

public interface StateListener {
    void onClosed();
}
