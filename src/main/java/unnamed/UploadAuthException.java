package unnamed;

/**
 * The server refused the access token (HTTP 401 or 403).
 */
public final class UploadAuthException extends Exception {
    public final int status;
    public final String body;

    public UploadAuthException(int status, String body) {
        // The server's response body is kept in the message for diagnosis.
        super("upload auth rejected HTTP " + status + ": " + body);
        this.status = status;
        this.body = body;
    }
}
