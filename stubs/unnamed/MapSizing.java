// Stand-in for Kotlin stdlib's mapCapacity.
package unnamed;

public final class MapSizing {
    /** A table capacity that holds the given count below the 0.75 load factor. */
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
