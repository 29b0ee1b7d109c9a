// Stands in for an unidentified list library's state: the current key and the list it belongs to.
package unnamed;

public final class ItemListState {
    public String currentKey;
    public ItemList owner;
}
