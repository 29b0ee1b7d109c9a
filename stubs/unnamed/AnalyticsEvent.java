// Stands in for media3's player analytics listener events, picked by kind.
package unnamed;

public final class AnalyticsEvent extends EventSupplier {
    public AnalyticsEvent(int kind) {
        super(kind);
    }
}
