// Stand-in for Media3's posted playlist event: kind 0 a downstream format change, kind 1 an upstream discard.
package unnamed;

import android.util.Pair;

public final class MediaDataEventRunnable implements Runnable {
    public final EventListenerForwarder owner;
    public final Pair pair;
    public final MediaDataDetails mediaData;
    public final int kind;

    public MediaDataEventRunnable(EventListenerForwarder owner, Pair pair, MediaDataDetails mediaData, int kind) {
        this.owner = owner;
        this.pair = pair;
        this.mediaData = mediaData;
        this.kind = kind;
    }

    @Override
    public void run() {
        SourceEventListener listener = owner.hub.dispatcher;
        if (kind == 0) {
            listener.onDownstreamFormatChanged((Integer) pair.first, (TimelineHolder) pair.second, mediaData);
        } else {
            listener.onUpstreamDiscarded((Integer) pair.first, (TimelineHolder) pair.second, mediaData);
        }
    }
}
