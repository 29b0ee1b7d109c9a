// Stand-in for Guava's ComparisonChain ACTIVE: the comparison is still undecided.
package unnamed;

import java.util.Comparator;

public final class PendingComparison extends ComparisonResult {
    private static ComparisonResult classify(int result) {
        return result < 0 ? LESS : result > 0 ? GREATER : EQUAL;
    }

    @Override
    public int getSign() {
        return 0;
    }

    @Override
    public ComparisonResult compareBooleans(boolean left, boolean right) {
        return classify(Boolean.compare(left, right));
    }

    @Override
    public ComparisonResult compareBooleansReversed(boolean left, boolean right) {
        return classify(Boolean.compare(right, left));
    }

    @Override
    public ComparisonResult compareInts(int left, int right) {
        return classify(Integer.compare(left, right));
    }

    @Override
    public ComparisonResult compareObjects(Object left, Object right, Comparator comparator) {
        return classify(comparator.compare(left, right));
    }
}
