// Stand-in for the exception a firebase-messaging supplier throws when asked for a value it never holds.
package unnamed;

public final class MissingValueException extends RuntimeException {
    public MissingValueException(String message) {
        super(message);
    }
}
