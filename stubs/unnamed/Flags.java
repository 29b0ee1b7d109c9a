// Stands in for a library flag check.
package unnamed;

public final class Flags {
    public static boolean isEnabled(ValueSource source) {
        return source.enabled;
    }
}
