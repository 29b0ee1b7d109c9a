// Stands in for an unidentified client's pending call record.
package unnamed;

public final class PendingCall {
    public final ActiveCall call;

    public PendingCall(ActiveCall call) {
        this.call = call;
    }
}
