// Stands in for a provider that hands out what its factory makes.
package unnamed;

public final class ProviderAdapter {
    public final ProviderFactory factory;

    public ProviderAdapter(ProviderFactory factory) {
        this.factory = factory;
    }

    public Object get() {
        return factory.get();
    }
}
