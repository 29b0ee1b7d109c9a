// Stand-in for Media3's posted playlist event: kind 0 a cancelled load, kind 1 a completed one.
package unnamed;

import android.util.Pair;

public final class LoadEventRunnable implements Runnable {
    public final EventListenerForwarder owner;
    public final Pair pair;
    public final LoadRequest load;
    public final MediaDataDetails mediaData;
    public final int kind;

    public LoadEventRunnable(EventListenerForwarder owner, Pair pair, LoadRequest load, MediaDataDetails mediaData, int kind) {
        this.owner = owner;
        this.pair = pair;
        this.load = load;
        this.mediaData = mediaData;
        this.kind = kind;
    }

    @Override
    public void run() {
        SourceEventListener listener = owner.hub.dispatcher;
        if (kind == 0) {
            listener.onLoadCanceled((Integer) pair.first, (TimelineHolder) pair.second, load, mediaData);
        } else {
            listener.onLoadCompleted((Integer) pair.first, (TimelineHolder) pair.second, load, mediaData);
        }
    }
}
