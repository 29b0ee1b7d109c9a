// Stands in for CameraX's pending capture with its listener.
package unnamed;

public class CaptureResultHolder {
    public Object listener;
}
