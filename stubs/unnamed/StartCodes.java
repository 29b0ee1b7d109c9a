// Stands in for media3's NalUnitUtil start code.
package unnamed;

public final class StartCodes {
    public static final byte[] PREFIX = {0, 0, 0, 1};
}
