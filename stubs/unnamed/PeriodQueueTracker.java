// Stands in for Media3 DefaultAnalyticsCollector's MediaPeriodQueueTracker.
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.collect.ImmutableList;

public final class PeriodQueueTracker {
    public final Timeline.Period period = new Timeline.Period();
    public ImmutableList mediaPeriodQueue = ImmutableList.of();
    public MediaSource.MediaPeriodId playingMediaPeriod;
    public MediaSource.MediaPeriodId readingMediaPeriod;
    public MediaSource.MediaPeriodId currentPlayerMediaPeriod;
    public Timeline timeline = Timeline.EMPTY;

    /**
     * The queued period whose uid is the player's current period; the playing period when the queue is empty and
     * it matches; otherwise null.
     */
    public static MediaSource.MediaPeriodId findCurrentPeriod(Player player, ImmutableList queue,
            MediaSource.MediaPeriodId playingPeriod, Timeline.Period period) {
        Timeline timeline = player.getCurrentTimeline();
        Object uid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
        for (Object item : queue) {
            MediaSource.MediaPeriodId id = (MediaSource.MediaPeriodId) item;
            // Only the period uid is compared here; Media3 also matches the ad group and ad index.
            if (id.periodUid.equals(uid)) {
                return id;
            }
        }
        return queue.isEmpty() && playingPeriod != null && playingPeriod.periodUid.equals(uid) ? playingPeriod : null;
    }

    public void updateTimelines(Timeline timeline) {
        this.timeline = timeline;
    }
}
