// Stand-in for Guava's ComparisonChain LESS/GREATER: later comparisons are skipped.
package unnamed;

import java.util.Comparator;

public final class DecidedComparison extends ComparisonResult {
    public final int sign;

    public DecidedComparison(int sign) {
        this.sign = sign;
    }

    @Override
    public int getSign() {
        return sign;
    }

    @Override
    public ComparisonResult compareBooleans(boolean left, boolean right) {
        return this;
    }

    @Override
    public ComparisonResult compareBooleansReversed(boolean left, boolean right) {
        return this;
    }

    @Override
    public ComparisonResult compareInts(int left, int right) {
        return this;
    }

    @Override
    public ComparisonResult compareObjects(Object left, Object right, Comparator comparator) {
        return this;
    }
}
