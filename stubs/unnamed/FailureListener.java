// Stand-in for flutter_secure_storage's failure callback.
package unnamed;

public interface FailureListener {
    void onError(Exception e);
}
