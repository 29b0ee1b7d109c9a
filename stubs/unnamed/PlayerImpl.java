// Stand-in for Media3's ExoPlayerImpl as the audio-track callback, the track-override call and renderer events
// reach it.
package unnamed;

public abstract class PlayerImpl implements PlayerHandle {
    public final ListenerSet listeners;
    public MediaSink sink;
    public TrackInfo trackInfo;
    public RenderState renderState;
    public EventDispatcher dispatcher;
    public EventCollector collector;
    public boolean playWhenReady;
    public int playWhenReadyChangeReason;

    public PlayerImpl(ListenerSet listeners) {
        this.listeners = listeners;
    }

    public abstract void seekInternal(int index, long positionMs, boolean repeatingCurrentItem);

    public abstract int getCurrentIndex();

    public abstract void setRestarted(boolean restarted);

    public void update(int changeReason, boolean playWhenReady) {
        this.playWhenReadyChangeReason = changeReason;
        this.playWhenReady = playWhenReady;
    }
}
