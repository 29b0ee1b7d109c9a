// Stands in for a Pigeon-generated FlutterError of a second plugin (code and message).
package unnamed;

public final class PigeonPlatformError extends RuntimeException {
    public final String code;
    public final String message;

    public PigeonPlatformError(String code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
