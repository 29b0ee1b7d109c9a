// Stands in for kotlin's Function0 and KProperty0, whose invoke() and get() are the same call.
package unnamed;

public interface EndedListener {
    /**
     * An implementor overrides invoke or get; each defaults to the other.
     */
    default Object invoke() {
        return get();
    }

    default Object get() {
        return invoke();
    }
}
