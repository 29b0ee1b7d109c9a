// Stand-in for Gson's LinkedTreeMap: keys in natural order, looked up through find.
package unnamed;

import java.util.AbstractMap;
import java.util.Set;
import java.util.TreeMap;

public final class OrderedTreeMap extends AbstractMap {
    /**
     * This iterates in key order, while Gson's LinkedTreeMap iterates in insertion order.
     */
    public final TreeMap<Object, TreeNode> nodes = new TreeMap<>();
    public int size;

    /** Finds the key's node, creating it when asked; a key of an incomparable type throws ClassCastException. */
    public TreeNode find(Object key, boolean create) {
        TreeNode node = nodes.get(key);
        if (node == null && create) {
            node = new TreeNode(key);
            nodes.put(key, node);
            size = nodes.size();
        }
        return node;
    }

    public void removeNode(TreeNode node, boolean unlink) {
        nodes.remove(node.key);
        size = nodes.size();
    }

    @Override
    public boolean containsKey(Object key) {
        try {
            return key != null && find(key, false) != null;
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public void clear() {
        nodes.clear();
        size = 0;
    }

    @Override
    public Set entrySet() {
        return new MapSetView(this, 0);
    }
}
