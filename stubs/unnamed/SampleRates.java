// Stand-in for kotlin.collections' indexOf over an int array.
package unnamed;

public final class SampleRates {
    private SampleRates() {
    }

    /** Index of the first element equal to value, or -1. */
    public static int indexOf(int value, int[] values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }
}
