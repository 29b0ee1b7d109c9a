// Stand-in for CameraX's capture-node progress of one request.
package unnamed;

public final class CaptureTracker {
    public boolean aborted;
    public boolean captureStarted;
}
