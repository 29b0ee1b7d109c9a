// Stand-in for firebase-components' Dependency: its target, kind (2 a set) and injection (0 direct).
package unnamed;

public final class Dependency {
    public final Qualified target;
    public final int kind;
    public final int injection;

    public Dependency(Qualified target, int kind, int injection) {
        this.target = target;
        this.kind = kind;
        this.injection = injection;
    }
}
