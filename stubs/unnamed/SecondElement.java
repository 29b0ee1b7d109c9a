// Stand-in for the second element of a PairHolder.
package unnamed;

public interface SecondElement {
}
