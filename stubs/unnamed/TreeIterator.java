// Stand-in for Gson's LinkedTreeMap iterator: kind 0 yields entries, other kinds keys.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class TreeIterator implements Iterator {
    public final OrderedTreeMap map;
    public final int kind;
    private final Iterator<TreeNode> nodes;

    public TreeIterator(OrderedTreeMap map, int kind) {
        this.map = map;
        this.kind = kind;
        // Walks a copy, unlike Gson, which fails on later map changes.
        this.nodes = new ArrayList<>(map.nodes.values()).iterator();
    }

    @Override
    public boolean hasNext() {
        return nodes.hasNext();
    }

    @Override
    public Object next() {
        TreeNode node = nodes.next();
        return kind == 0 ? node : node.key;
    }
}
