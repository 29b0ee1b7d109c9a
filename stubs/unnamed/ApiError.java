// Stand-in for the Pigeon FlutterError of the plugin's event API (code, message, details).
package unnamed;

public final class ApiError extends RuntimeException {
    public final String code;
    public final String message;
    public final Object details;

    public ApiError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.message = message;
        this.details = details;
    }
}
