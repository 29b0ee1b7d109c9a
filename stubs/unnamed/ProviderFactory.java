// Stands in for a dependency-injection factory that a provider wraps.
package unnamed;

public interface ProviderFactory {
    Object get();
}
