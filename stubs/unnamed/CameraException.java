// Stands in for CameraX's CameraUnavailableException.
package unnamed;

public final class CameraException extends Exception {
    public CameraException(String message) {
        super(message);
    }
}
