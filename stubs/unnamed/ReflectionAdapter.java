// Stand-in for androidx.window's ConsumerAdapter: reflective access to classes of the given loader.
package unnamed;

public final class ReflectionAdapter {
    public final ClassLoader loader;

    public ReflectionAdapter(ClassLoader loader) {
        this.loader = loader;
    }
}
