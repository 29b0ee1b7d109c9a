// Stand-in for Media3's Loader.Callback.
package unnamed;

public interface LoadCallback {
}
