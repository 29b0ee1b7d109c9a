// Stands in for media3's DashMediaSource as its manifest loader callback reaches it (no DASH stream plays here).
package unnamed;

import android.net.Uri;
import android.os.Handler;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import java.io.IOException;

public abstract class MediaSourceHost {
    public final Object manifestUriLock = new Object();
    public LoadEventDispatcher eventDispatcher;
    public LoadErrorHandlingPolicy loadErrorPolicy;
    public Handler handler;
    public Runnable refreshRunnable;
    public StreamManifest manifest;
    public Uri manifestUri;
    public IOException manifestFatalError;
    public boolean manifestLoadPending;
    public long manifestLoadStartTimestampMs;
    public long manifestLoadEndTimestampMs;
    public long expiredManifestPublishTimeUs = -9223372036854775807L;
    public long elapsedRealtimeOffsetMs = -9223372036854775807L;
    public int staleManifestReloadAttempt;
    public int firstPeriodId;

    public abstract void onLoadCanceled(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs);

    public abstract void processManifest(boolean scheduleRefresh);

    public abstract void onUtcTimestampResolutionError(IOException error);

    public abstract void resolveUtcTimingElementHttp(UtcTiming timing, Object parser);

    public abstract void loadNtpTimeOffset();
}
