// Stand-in for Kotlin's synchronized Lazy; it keeps the initializer until the value is first read.
package unnamed;

public final class LazyHolder {
    public final Object initializer;

    public LazyHolder(Object initializer) {
        this.initializer = initializer;
    }
}
