/*
 * Immutable pair of a FirstElement and a SecondElement, set once at construction.
 */
package unnamed;

public final class PairHolder {
    public final FirstElement first;
    public final SecondElement second;

    public PairHolder(FirstElement first, SecondElement second) {
        this.first = first;
        this.second = second;
    }
}
