// Stand-in for CameraX's Preview.SurfaceProvider.
package unnamed;

public interface IncomingCallHandler {
    void onSurfaceRequested(PreviewSurfaceRequest request);
}
