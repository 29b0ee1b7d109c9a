// Stands in for Play services' OnSuccessListener under the name TypedDispatcher implements; its onSuccess is the
// handleValue that class shares with its future callbacks.
package unnamed;

public interface SuccessListener {
    void handleValue(Object value);
}
