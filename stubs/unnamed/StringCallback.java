// Stand-in for flutter_secure_storage's read callback.
package unnamed;

public interface StringCallback {
    void onSuccess(String value);

    void onError(Exception e);
}
