// Stand-in for an unidentified shared helper AuthHelper keeps as defaultCache (kind 3).
package unnamed;

public final class ObjectCache {
    public final int kind;

    public ObjectCache(int kind) {
        this.kind = kind;
    }
}
