// Stands in for an unidentified client's connection: the call it waits on and the last failure.
package unnamed;

public final class ConnectionState {
    public PendingCall pendingCall;
    public Throwable lastError;

    /** A call that did not succeed runs its failure action. */
    public static void complete(ConnectionState state, PendingCall call, boolean success, Throwable error,
            FailureAction onFailure, int flags) {
        if (!success) {
            onFailure.run();
        }
    }
}
