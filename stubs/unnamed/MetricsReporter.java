// Stands in for media3's MediaMetricsListener: each event goes to the platform playback session.
package unnamed;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

public final class MetricsReporter {
    public final PlaybackSession session;

    public MetricsReporter(PlaybackSession session) {
        this.session = session;
    }

    public static void onTrackChange(MetricsReporter reporter, TrackChangeEvent event) {
        reporter.session.reportTrackChangeEvent(event);
    }

    public static void onNetworkEvent(MetricsReporter reporter, NetworkEvent event) {
        reporter.session.reportNetworkEvent(event);
    }

    public static void onPlaybackError(MetricsReporter reporter, PlaybackErrorEvent event) {
        reporter.session.reportPlaybackErrorEvent(event);
    }

    public static void onPlaybackMetrics(MetricsReporter reporter, PlaybackMetrics metrics) {
        reporter.session.reportPlaybackMetrics(metrics);
    }

    public static void onPlaybackState(MetricsReporter reporter, PlaybackStateEvent event) {
        reporter.session.reportPlaybackStateEvent(event);
    }
}
