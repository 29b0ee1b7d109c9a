// Stand-in for the camera plugin's Pigeon error (code, message, details).
package unnamed;

public final class PlatformError extends RuntimeException {
    public final String code;
    public final String message;
    public final Object details;

    public PlatformError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.message = message;
        this.details = details;
    }
}
