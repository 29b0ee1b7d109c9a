package unnamed;

/**
 * Exception thrown when a camera is expected to exist but is missing.
 */
public final class CameraMissingException extends Exception {

    public final int errorCode;
    /**
     * errorCode is kept separately from the fixed message, so callers can branch on it.
     */
    public CameraMissingException(int errorCodeParam, RuntimeException cause) {
        super("Expected camera missing from device.", cause);
        errorCode = errorCodeParam;
    }

}
