// Stand-in for Kotlin's KotlinReflectionNotSupportedError.
package unnamed;

public final class ReflectionUnavailableException extends Error {
    public ReflectionUnavailableException(String message) {
        super(message);
    }
}
