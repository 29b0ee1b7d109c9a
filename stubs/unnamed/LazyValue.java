// Stands in for kotlin's synchronized lazy: the initializer runs once, on first read.
package unnamed;

public final class LazyValue {
    private EndedListener initializer;
    private volatile Object value;

    public LazyValue(EndedListener initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        if (initializer != null) {
            synchronized (this) {
                if (initializer != null) {
                    value = initializer.invoke();
                    initializer = null;
                }
            }
        }
        return value;
    }
}
