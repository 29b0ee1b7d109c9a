// Stand-in for the Media3 class whose static state the playlist's period-id mapping touches first.
package unnamed;

public final class Constants {
    public static int marker;

    private Constants() {
    }
}
