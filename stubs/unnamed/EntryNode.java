// Stand-in for androidx.arch.core's SafeIterableMap.Entry.
package unnamed;

public class EntryNode {
    public final Object key;
    public final Object value;
    public EntryNode next;
    public EntryNode previous;

    public EntryNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
