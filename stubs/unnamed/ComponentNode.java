// Stand-in for firebase-components' CycleDetector node: a component and its edges both ways.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ComponentNode {
    public final Component component;
    public final Set<ComponentNode> dependencies = new HashSet<>();
    public final Set<ComponentNode> dependents = new HashSet<>();

    public ComponentNode(Component component) {
        this.component = component;
    }
}
