// Stands in for CameraX's ImageCapture.
package unnamed;

public final class ImageCaptureUseCase extends CameraUseCase {
    public ImageCaptureUseCase() {
        super(UseCaseKind.IMAGE_CAPTURE);
    }
}
