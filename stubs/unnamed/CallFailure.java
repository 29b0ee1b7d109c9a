// Stands in for an unidentified client's failed call outcome.
package unnamed;

public final class CallFailure implements CallResult {
    public final Throwable error;

    public CallFailure(Throwable error) {
        this.error = error;
    }
}
