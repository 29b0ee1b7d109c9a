// Stand-in for a node of Gson's LinkedTreeMap.
package unnamed;

import java.util.Map;

/**
 * Compares by identity; Gson's node compares key and value.
 */
public final class TreeNode implements Map.Entry {
    public final Object key;
    public Object value;

    public TreeNode(Object key) {
        this.key = key;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        Object old = this.value;
        this.value = value;
        return old;
    }
}
