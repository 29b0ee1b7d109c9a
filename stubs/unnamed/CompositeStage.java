// Stand-in for Media3's CompositeMediaSource: child sources by id, with the listener and handler of its preparation.
package unnamed;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public abstract class CompositeStage extends BaseChannelSource {
    public final Map<Object, ChannelSource> children = new HashMap<>();
    public TransferObserver transferListener;
    public Handler handler;

    public void prepareChild(Object id, ChannelSource child) {
        children.put(id, child);
    }

    public abstract TimelineHolder mapChildHolder(Object id, TimelineHolder holder);

    public abstract int mapChildWindowIndex(int windowIndex, Object id);

    public abstract long mapChildTime(long time, Object id);

    public abstract void onChildTimeline(Object id, BaseChannelSource source, ValueTimeline timeline);
}
