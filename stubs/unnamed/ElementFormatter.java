// Stand-in for the Kotlin lambda that turns an array element into its text when metadata is dumped.
package unnamed;

public final class ElementFormatter implements ValueCallback {
    public ElementFormatter(int kind) {
    }

    @Override
    public Object invoke(Object value) {
        return String.valueOf(value);
    }
}
