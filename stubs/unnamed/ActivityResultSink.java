// Stands in for androidx.activity's ActivityResultCallback.
package unnamed;

public interface ActivityResultSink {
    void deliverResult(Object result);
}
