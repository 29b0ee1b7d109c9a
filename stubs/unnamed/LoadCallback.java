// Stand-in for Media3's Loader.Callback and, under the same name, androidx.emoji2's MetadataRepoLoaderCallback
// (a loaded or failed load).
package unnamed;

public interface LoadCallback {
    void onLoaded(TableSource repo);

    void onFailed(Throwable error);
}
