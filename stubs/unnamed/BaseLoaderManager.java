// Stand-in for androidx.loader's LoaderManager.
package unnamed;

public abstract class BaseLoaderManager {
}
