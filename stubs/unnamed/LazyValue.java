// Stand-in for kotlin's synchronized Lazy: the initializer runs once, on first use.
package unnamed;

public final class LazyValue {
    private EndedListener initializer;
    private Object value;

    public LazyValue(EndedListener initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
