// Stands in for the holder of the factory a provider is made from.
package unnamed;

public final class WrapperHolder {
    public final Object delegate;

    public WrapperHolder(Object delegate) {
        this.delegate = delegate;
    }
}
