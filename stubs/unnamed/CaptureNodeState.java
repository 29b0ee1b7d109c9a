// Stands in for CameraX's CaptureNode: the current request and its pending capture.
package unnamed;

public class CaptureNodeState {
    public Object currentRequest;
    public Object pendingCapture;
}
