/*
 * Holds one shared file's cache path, MIME type, display name and size in public final fields,
 * which the constructor sets once.
 */
package unnamed;

/**
 * A shared file copied into the app's cache.
 */
public final class ShareItem {
    public final String path;
    public final String mimeType;
    public final String displayName;
    public final long size;

    public ShareItem(String path, String mimeType, String displayName, long size) {
        this.path = path;
        this.mimeType = mimeType;
        this.displayName = displayName;
        this.size = size;
    }
}
