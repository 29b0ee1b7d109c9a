// Stands in for CameraX's UseCaseUtil.
package unnamed;

public final class UseCaseTypes {
    public static boolean isVideoCapture(CameraUseCase useCase) {
        return useCase.kind == UseCaseKind.VIDEO_CAPTURE;
    }
}
