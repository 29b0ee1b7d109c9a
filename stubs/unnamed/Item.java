// Stand-in for an item held in an IwPair slot.
package unnamed;

public interface Item {
}
