// Stand-in for androidx.arch.core's SafeIterableMap: entries in a doubly linked list.
package unnamed;

public class IterableEntryMap {
    public EntryNode start;
    public EntryNode end;
    public int size;

    public EntryNode getEntry(Object key) {
        EntryNode node = start;
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    /** Unlinks the key's entry and returns its value, or null when the key is absent. */
    public Object removeEntry(Object key) {
        EntryNode node = getEntry(key);
        if (node == null) {
            return null;
        }
        // Unlike SafeIterableMap, open iterators are not told of removals.
        size--;
        if (node.previous != null) {
            node.previous.next = node.next;
        } else {
            start = node.next;
        }
        if (node.next != null) {
            node.next.previous = node.previous;
        } else {
            end = node.previous;
        }
        node.next = null;
        node.previous = null;
        return node.value;
    }
}
