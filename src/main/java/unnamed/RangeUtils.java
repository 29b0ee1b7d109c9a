package unnamed;

public abstract class RangeUtils {
    /**
     * Clamps into [minimum, maximum], for example coerceIn(15, 0, 10) is 10; equal bounds are
     * allowed, reversed bounds throw.
     */
    public static final int coerceIn(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        } else if (value < minimum) {
            return minimum;
        } else {
            return value > maximum ? maximum : value;
        }
    }

    // Range from start up to but not including end; empty when end is Integer.MIN_VALUE.
    public static IntRange exclusiveRange(int start, int end) {
        // The check keeps end - 1 from overflowing; exclusiveRange(2, 5) gives 2..4.
        return end <= Integer.MIN_VALUE ? IntRange.EMPTY : new IntRange(start, end - 1, 1);
    }
}
