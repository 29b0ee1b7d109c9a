// Stand-in for Media3's MediaSourceEventListener.
package unnamed;

import java.io.IOException;

/**
 * Every method here is abstract; Media3 gives each an empty default body.
 */
public interface MediaEventListener {
    void onUpstreamDiscarded(int windowIndex, TimelineHolder periodId, MediaDataDetails mediaData);

    void onDownstreamFormatChanged(int windowIndex, TimelineHolder periodId, MediaDataDetails mediaData);

    void onLoadCanceled(int windowIndex, TimelineHolder periodId, LoadRequest load, MediaDataDetails mediaData);

    void onLoadCompleted(int windowIndex, TimelineHolder periodId, LoadRequest load, MediaDataDetails mediaData);

    void onLoadError(int windowIndex, TimelineHolder periodId, LoadRequest load, MediaDataDetails mediaData, IOException error, boolean wasCanceled);

    void onLoadStarted(int windowIndex, TimelineHolder periodId, LoadRequest load, MediaDataDetails mediaData, int eventType);
}
