// Stand-in for CameraX's ImageCaptureException: a message, an error code and a cause.
package unnamed;

public final class CaptureFailure extends Exception {
    public final int code;

    public CaptureFailure(String message, int code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
