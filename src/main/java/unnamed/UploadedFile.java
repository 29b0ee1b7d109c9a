/*
 * Holds one finished upload as the server described it: file id, original name, MIME type, byte
 * size, BLAKE3 hash and the deduplicated flag. All are public final fields, set once.
 */
package unnamed;

/**
 * The server's record of a completed upload.
 */
public final class UploadedFile {
    public final String fileId;
    public final String originalName;
    public final String mimeType;
    public final long sizeBytes;
    public final String blake3Hash;
    public final boolean deduplicated;

    public UploadedFile(String fileId, String originalName, String mimeType, long sizeBytes, String blake3Hash,
            boolean deduplicated) {
        this.fileId = fileId;
        this.originalName = originalName;
        this.mimeType = mimeType;
        this.sizeBytes = sizeBytes;
        this.blake3Hash = blake3Hash;
        this.deduplicated = deduplicated;
    }
}
