// Stand-in for Media3's posted playlist event: a load error.
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class LoadErrorRunnable implements Runnable {
    public final EventListenerForwarder owner;
    public final Pair pair;
    public final LoadRequest load;
    public final MediaDataDetails mediaData;
    public final IOException error;
    public final boolean wasCanceled;
    public final int kind;

    public LoadErrorRunnable(EventListenerForwarder owner, Pair pair, LoadRequest load, MediaDataDetails mediaData, IOException error, boolean wasCanceled, int kind) {
        this.owner = owner;
        this.pair = pair;
        this.load = load;
        this.mediaData = mediaData;
        this.error = error;
        this.wasCanceled = wasCanceled;
        this.kind = kind;
    }

    @Override
    public void run() {
        SourceEventListener listener = owner.hub.dispatcher;
        listener.onLoadError((Integer) pair.first, (TimelineHolder) pair.second, load, mediaData, error, wasCanceled);
    }
}
