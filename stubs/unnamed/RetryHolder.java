// Stands in for CameraX Recorder's scheduled retry, holding the setup it retries.
package unnamed;

public class RetryHolder {
    public Object state;
}
