// Stand-in for a CameraX capture callback bound to its image analysis use case.
package unnamed;

public final class CaptureCallback {
    public ImageAnalysisUseCase useCase;
}
