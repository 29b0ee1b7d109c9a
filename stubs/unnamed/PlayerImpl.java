// Stand-in for Media3's ExoPlayerImpl as the audio-track callback and the track-override call reach it.
package unnamed;

public abstract class PlayerImpl implements PlayerHandle {
    public final ListenerSet listeners;
    public EventCollector collector;

    public PlayerImpl(ListenerSet listeners) {
        this.listeners = listeners;
    }

    public abstract void seekInternal(int index, long positionMs, boolean repeatingCurrentItem);

    public abstract int getCurrentIndex();

    public abstract void setRestarted(boolean restarted);
}
