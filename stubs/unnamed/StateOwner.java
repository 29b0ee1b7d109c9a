// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names ().
package unnamed;

public class StateOwner {
    public Object currentState;
}
