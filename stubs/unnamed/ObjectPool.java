// Stand-in for an unidentified shared helper AuthHelper keeps as defaultPool (kind 0).
package unnamed;

public final class ObjectPool {
    public final int kind;

    public ObjectPool(int kind) {
        this.kind = kind;
    }
}
