// Stand-in for CameraX's UseCase as a camera is told about it.
package unnamed;

public interface UseCaseItem {
}
