// Stand-in for CameraX's CameraState.StateError: its error code.
package unnamed;

public final class CameraStateError {
    public final int code;

    public CameraStateError(int code) {
        this.code = code;
    }
}
