// Stands in for CameraX's ProcessCameraProvider app instance, which holds the shared provider state.
package unnamed;

public final class WindowInfoRegistry {
    public static final WindowInfoRegistry INSTANCE = new WindowInfoRegistry();

    public final WindowInfoState state = new WindowInfoState();
}
