// Stand-in for the camera plugin's Pigeon error under the name its Flutter API calls use.
package unnamed;

public final class DartCallError extends PlatformError {
    public DartCallError(String code, String message, Object details) {
        super(code, message, details);
    }
}
