// Stands in for a Pigeon-generated FlutterError (code and message sent back to Dart).
package unnamed;

public final class PigeonFlutterError extends RuntimeException {
    public final String code;
    public final String message;

    public PigeonFlutterError(String code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
