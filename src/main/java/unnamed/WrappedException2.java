package unnamed;

/**
 * Passes the message, cause and int code straight to the parent exception.
 */
public final class WrappedException2 extends ChainedException {
    public WrappedException2(Exception e, int i) {
        super(e, i);
    }

    public WrappedException2(String str, Exception e, int i) {
        super(str, e, i);
    }
}
