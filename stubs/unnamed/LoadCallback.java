// Stand-in for Media3's Loader.Callback and, under the same name, androidx.emoji2's MetadataRepoLoaderCallback
// (a failed load).
package unnamed;

public interface LoadCallback {
    void onFailed(Throwable error);
}
