/*
 * Reverses an ordering by swapping the arguments given to the forward one. Reversing it again
 * returns the forward order itself.
 */
package unnamed;

import java.io.Serializable;

public final class ReverseComparator extends OrderBase implements Serializable {
    public final OrderBase forward;

    public ReverseComparator(OrderBase forward) {
        super(0);
        this.forward = forward;
    }

    @Override
    public final int compare(Object left, Object right) {
        // If forward ranks 1 before 2, compare(1, 2) calls forward.compare(2, 1), so 2 is ranked
        // first.
        return this.forward.compare(right, left);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ReverseComparator) {
            return this.forward.equals(((ReverseComparator) other).forward);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Negating forward's hash keeps equal wrappers hashing equally.
        return -this.forward.hashCode();
    }

    @Override
    public final String toString() {
        return this.forward + ".reverse()";
    }

    @Override
    public final OrderBase reverse() {
        return this.forward;
    }
}
