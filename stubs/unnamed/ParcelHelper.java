// Stand-in for Play services' SafeParcel constants.
package unnamed;

public final class ParcelHelper {
    public static final int MARKER = 20293;
}
