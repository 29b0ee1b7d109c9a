// Stands in for CameraX's EncodeException.
package unnamed;

public final class EncodeFailure extends Exception {
    public EncodeFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
