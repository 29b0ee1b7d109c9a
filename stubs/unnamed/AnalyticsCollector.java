// Stands in for Media3's DefaultAnalyticsCollector: its player and media period queue tracker.
package unnamed;

import androidx.media3.common.Player;

public final class AnalyticsCollector {
    public final PeriodQueueTracker queueTracker = new PeriodQueueTracker();
    public final Player player;

    public AnalyticsCollector(Player player) {
        this.player = player;
    }
}
