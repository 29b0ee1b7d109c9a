// Stand-in for an item held in an ItemPair slot.
package unnamed;

public interface Item {
}
