/*
 * Abstract step in a comparison chain: every compare method returns another ComparisonResult, so
 * calls can be strung together before getSign reads the outcome.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparisonResult {
    public static final PendingComparison EQUAL = new PendingComparison();
    /**
     * LESS and GREATER are DecidedComparison instances fixed at -1 and 1, while EQUAL is a
     * PendingComparison.
     */
    public static final DecidedComparison LESS = new DecidedComparison(-1);
    public static final DecidedComparison GREATER = new DecidedComparison(1);

    public abstract int getSign();

    public abstract ComparisonResult compareBooleans(boolean z, boolean z2);

    public abstract ComparisonResult compareBooleansReversed(boolean z, boolean z2);

    public abstract ComparisonResult compareInts(int i, int i2);

    public abstract ComparisonResult compareObjects(Object obj, Object obj2, Comparator comparator);
}
