// Stand-in for Play services' OnFailureListener.
package unnamed;

public interface ErrorCallback {
    void onFailure(Exception e);
}
