// Stand-in for Media3's ExoPlayerImpl as the audio-track callback, the track-override call and the analytics queue reach it.
package unnamed;

import androidx.media3.common.Timeline;

public abstract class PlayerImpl implements PlayerHandle {
    public final ListenerSet listeners;
    public EventCollector collector;

    public PlayerImpl(ListenerSet listeners) {
        this.listeners = listeners;
    }

    public abstract Timeline getCurrentTimeline();

    public abstract void seekInternal(int index, long positionMs, boolean repeatingCurrentItem);

    public abstract int getCurrentIndex();

    public abstract void setRestarted(boolean restarted);
}
