// Stands in for CameraX's ImageCapture: its take-picture queue, capture pipeline and flash mode.
package unnamed;

public final class ImageCaptureUseCase extends CameraUseCase {
    public final Object lock = new Object();
    public final PictureManager pictureManager = new PictureManager();
    public SessionBuilder sessionBuilder;
    public int flashMode;

    public ImageCaptureUseCase() {
        super(UseCaseKind.IMAGE_CAPTURE);
    }

    /**
     * Returns an empty builder and ignores all three arguments, unlike ImageCapture, which builds
     * a capture pipeline.
     */
    public SessionBuilder createPipeline(String cameraId, ImageConfig config, StreamSettings streamSpec) {
        return new SessionBuilder();
    }

    public void clearPipeline(boolean keepRequests) {
        sessionBuilder = null;
    }

    public void applyFlashMode() {
    }
}
