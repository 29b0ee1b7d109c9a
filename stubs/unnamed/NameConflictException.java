// Stand-in for kotlinx-serialization-json's JsonException as a name clash raises it.
package unnamed;

public final class NameConflictException extends IllegalStateException {
    public NameConflictException(String message) {
        super(message);
    }
}
