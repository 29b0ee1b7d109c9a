// Stand-in for flutter_secure_storage's completion callback.
package unnamed;

public interface VoidCallback {
    void onSuccess(Object value);

    void onError(Exception e);
}
