// Stand-in for CameraX's Preconditions.checkArgumentInRange.
package unnamed;

public final class RangeChecks {
    private RangeChecks() {
    }

    public static void checkInRange(String name, int value, int lower, int upper) {
        if (value < lower || value > upper) {
            throw new IllegalArgumentException(name + " is out of range of [" + lower + ", " + upper + "] (too "
                    + (value < lower ? "low" : "high") + ")");
        }
    }
}
