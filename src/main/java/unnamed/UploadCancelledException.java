package unnamed;

import java.util.concurrent.CancellationException;

/**
 * The job was cancelled while uploading.
 */
public final class UploadCancelledException extends CancellationException {
    /**
     * Extends CancellationException, so handlers of that type also catch it.
     */
    public UploadCancelledException() {
        super("upload cancelled");
    }
}
