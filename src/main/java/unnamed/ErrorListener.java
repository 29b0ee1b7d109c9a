/*
 * Listener contract whose single callback receives a Throwable reported as an error.
 */
package unnamed;

public interface ErrorListener extends BaseListener {
    void onError(Throwable th);
}
