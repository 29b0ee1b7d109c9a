// Stand-in for CameraX's ForwardingImageProxy.OnImageCloseListener.
package unnamed;

public interface ProgressCallback {
    void onImageReleased(ImageFrame frame);
}
