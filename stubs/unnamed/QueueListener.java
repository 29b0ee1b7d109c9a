// Stands in for the Media3 player's listener that hands queue updates to its analytics collector.
package unnamed;

public final class QueueListener {
    public final AnalyticsCollector collector;

    public QueueListener(AnalyticsCollector collector) {
        this.collector = collector;
    }
}
