// Stand-in for the flag check of a ValueSource.
package unnamed;

public final class Flags {
    private Flags() {
    }

    public static Object isEnabled(ValueSource source) {
        return Boolean.TRUE.equals(source.getValue());
    }
}
