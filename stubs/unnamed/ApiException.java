// Stands in for a Pigeon-generated FlutterError with details.
package unnamed;

public final class ApiException extends RuntimeException {
    public final String code;
    public final String message;
    public final Object details;

    public ApiException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.message = message;
        this.details = details;
    }
}
