// Stands in for kotlin.jvm.functions.Function1.
package unnamed;

public interface ValueCallback {
    Object invoke(Object value);
}
