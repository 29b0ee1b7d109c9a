// Stands in for a library single-value emitter.
package unnamed;

public interface Emitter {
    void onSuccess(Object value);

    void onError(Throwable error);
}
