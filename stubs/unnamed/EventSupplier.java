// Stands in for media3's analytics listener events, picked by kind.
package unnamed;

public class EventSupplier {
    public final int kind;

    public EventSupplier(int kind) {
        this.kind = kind;
    }
}
