// Stand-in under one renamed name for a CameraX camera state machine and Play services' connection owner.
package unnamed;

public class StateOwner {
    public Object currentState;
    public Callbacks callbacks;

    /**
     * Receives the connection result.
     */
    public interface Callbacks {
        void onResult(ConnectionStatus status);
    }
}
