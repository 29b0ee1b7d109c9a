/*
 * Exception that carries a cause and an int reason, with an optional message, all passed straight
 * to ChainedException.
 */
package unnamed;

public final class WrappedException2 extends ChainedException {
    public WrappedException2(Exception cause, int reason) {
        super(cause, reason);
    }

    public WrappedException2(String message, Exception cause, int reason) {
        super(message, cause, reason);
    }
}
