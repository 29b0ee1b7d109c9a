// Stands in for media3's player event queue (listener events posted to the application looper).
package unnamed;

public abstract class EventQueue {
    public Object handlerHolder;
    public int pendingCount;
    public Object lastValue;

    public abstract void enqueue(IndexedTask task);

    public abstract void applyAudioSessionId(int audioSessionId);
}
