// Stand-in for CameraX's capture callback as it reaches the request in progress.
package unnamed;

public final class CaptureCallbackHolder {
    public final RequestRef target;

    public CaptureCallbackHolder(RequestRef target) {
        this.target = target;
    }
}
