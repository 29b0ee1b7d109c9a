// Stand-in for Media3's Loader.ReleaseCallback.
package unnamed;

public interface ReleaseCallback {
    void onLoaderReleased();
}
