// Stand-in for a library flag check on a ValueSource.
package unnamed;

public final class Flags {
    private Flags() {
    }

    public static boolean isEnabled(ValueSource source) {
        return source.enabled;
    }
}
