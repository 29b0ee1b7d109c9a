// Stands in for CameraX's capture-node request.
package unnamed;

public class CaptureRequestEntry {
    public int requestId;
    public CaptureTracker tracker;
}
