// Stands in for Play services' OnFailureListener.
package unnamed;

public interface FutureCallbackHolder {
    void onFailure(Exception error);
}
