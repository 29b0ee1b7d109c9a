// Stands in for CameraX's ImageAnalysis.
package unnamed;

public final class ImageAnalysisUseCase extends CameraUseCase {
    public ImageAnalysisUseCase() {
        super(UseCaseKind.IMAGE_ANALYSIS);
    }
}
