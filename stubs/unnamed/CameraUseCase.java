// Stands in for CameraX's UseCase.
package unnamed;

public abstract class CameraUseCase {
    public final UseCaseKind kind;

    public CameraUseCase(UseCaseKind kind) {
        this.kind = kind;
    }
}
