// Stand-in for Media3's analytics listener events, picked by kind, under the name the player's release uses; kind 23
// reports the player released.
package unnamed;

public final class EventAction extends EventSupplier {
    public EventAction(int kind) {
        super(kind);
    }
}
