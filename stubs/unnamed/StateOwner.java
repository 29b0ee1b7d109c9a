// Stands in for Play services' connection owner that reports a ConnectionResult.
package unnamed;

public class StateOwner {
    public Callbacks callbacks;

    public interface Callbacks {
        void onResult(ConnectionStatus status);
    }
}
