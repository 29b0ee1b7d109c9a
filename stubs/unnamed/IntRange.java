// Stand-in for Kotlin's IntRange (an IntProgression with step).
package unnamed;

/**
 * Unlike Kotlin's IntRange, equality here is identity.
 */
public final class IntRange {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);
    public final int first;
    public final int last;
    public final int step;

    public IntRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
