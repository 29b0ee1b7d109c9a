// Stand-in for Guava's CollectPreconditions.
package unnamed;

public final class CheckUtil {
    private CheckUtil() {
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
