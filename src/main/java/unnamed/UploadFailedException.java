package unnamed;

/**
 * An upload request the server refused or that cannot go on.
 */
public final class UploadFailedException extends Exception {
    /**
     * Holds only a message; no status or cause is kept.
     */
    public UploadFailedException(String message) {
        super(message);
    }
}
