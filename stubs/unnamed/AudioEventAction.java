// Stands in for media3's audio analytics listener events, picked by kind.
package unnamed;

public final class AudioEventAction extends EventSupplier {
    public AudioEventAction(int kind) {
        super(kind);
    }
}
