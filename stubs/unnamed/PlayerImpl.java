// Stand-in for Media3's ExoPlayerImpl as the audio-track callback, the track-override call, renderer events and the
// analytics queue reach it.
package unnamed;

import android.content.Context;

import androidx.media3.common.Timeline;

public abstract class PlayerImpl implements PlayerHandle {
    public final ListenerSet listeners;
    public MediaSink sink;
    public TrackInfo trackInfo;
    public RenderState renderState;
    public EventDispatcher dispatcher;
    public EventCollector collector;
    public Context context;
    public SessionListener sessionListener;
    public boolean playWhenReady;
    public int playWhenReadyChangeReason;

    public PlayerImpl(ListenerSet listeners) {
        this.listeners = listeners;
    }

    public abstract Timeline getCurrentTimeline();

    public abstract void seekInternal(int index, long positionMs, boolean repeatingCurrentItem);

    public abstract int getCurrentIndex();

    public abstract void setRestarted(boolean restarted);

    public void update(int changeReason, boolean playWhenReady) {
        this.playWhenReadyChangeReason = changeReason;
        this.playWhenReady = playWhenReady;
    }
}
