// Stand-in for CameraX's handle on a capture resource that is released when done.
package unnamed;

public final class CaptureHandle {
    public final Object resource;

    public CaptureHandle(Object resource) {
        this.resource = resource;
    }
}
