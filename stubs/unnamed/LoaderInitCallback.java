// Stands in for androidx emoji2's EmojiCompat.InitCallback.
package unnamed;

public interface LoaderInitCallback {
}
