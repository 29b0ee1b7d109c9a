// Stands in for a media3 queued listener event (kind, owner, event).
package unnamed;

public final class IndexedTask {
    public final int kind;
    public final Object target;
    public final Object payload;

    public IndexedTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
