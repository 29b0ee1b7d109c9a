// Stands in for an unidentified request in flight: its runner and the listener told of its failure.
package unnamed;

public final class PendingRequest {
    public final RequestRunner runner;
    public final ErrorListener listener;

    public PendingRequest(RequestRunner runner, ErrorListener listener) {
        this.runner = runner;
        this.listener = listener;
    }
}
