// Stand-in for the first element of a PairHolder.
package unnamed;

public interface FirstElement {
}
