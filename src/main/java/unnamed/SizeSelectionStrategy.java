/*
 * Size selection modes, each carrying a raw integer code.
 */
package unnamed;

public enum SizeSelectionStrategy {
    /**
     * Raw codes run from 0 to 5 and match declaration order.
     */
    CLOSEST_HIGHER(0),
    CLOSEST_HIGHER_THEN_LOWER(1),
    CLOSEST_LOWER(2),
    CLOSEST_LOWER_THEN_HIGHER(3),
    NONE(4),
    UNKNOWN(5);

    private static final ValueEntries $ENTRIES = new ValueEntriesArray(values());
    public static final Companion Companion = new Companion();
    private final int raw;

    SizeSelectionStrategy(int raw) {
        this.raw = raw;
    }

    public final int getRaw() {
        return this.raw;
    }
}
