// Stand-in for firebase-components' Component: what it provides, its kind (0 value, 1 set) and what it depends on.
package unnamed;

import java.util.Set;

public final class Component {
    public final Set<Qualified> providedInterfaces;
    public final Set<Dependency> dependencies;
    public final int type;

    public Component(Set<Qualified> providedInterfaces, Set<Dependency> dependencies, int type) {
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.type = type;
    }

    @Override
    public String toString() {
        return "Component<" + providedInterfaces + ">";
    }
}
