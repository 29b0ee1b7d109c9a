// Stand-in for Media3's posted playlist event: a started load.
package unnamed;

import android.util.Pair;

public final class LoadStartedRunnable implements Runnable {
    public final EventListenerForwarder owner;
    public final Pair pair;
    public final LoadRequest load;
    public final MediaDataDetails mediaData;
    public final int eventType;

    public LoadStartedRunnable(EventListenerForwarder owner, Pair pair, LoadRequest load, MediaDataDetails mediaData, int eventType) {
        this.owner = owner;
        this.pair = pair;
        this.load = load;
        this.mediaData = mediaData;
        this.eventType = eventType;
    }

    @Override
    public void run() {
        SourceEventListener listener = owner.hub.dispatcher;
        listener.onLoadStarted((Integer) pair.first, (TimelineHolder) pair.second, load, mediaData, eventType);
    }
}
