// Stands in for media3's renderer analytics listener events, picked by kind.
package unnamed;

public final class RendererEventAction extends EventSupplier {
    public RendererEventAction(int kind) {
        super(kind);
    }
}
