// Stands in for an R8-outlined argument failure: the message is the prefix and the value.
package unnamed;

public final class ErrorHelper {
    public static void report(int kind, String prefix, String value) {
        throw new IllegalArgumentException(prefix + value);
    }
}
