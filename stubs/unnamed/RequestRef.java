// Stand-in for CameraX's reference to the capture request in progress.
package unnamed;

public final class RequestRef {
    public CaptureRequestEntry request;
}
