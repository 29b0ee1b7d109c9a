// Stand-in for the value an IndexedValueHolder holds.
package unnamed;

public interface HeldValue {
}
