// Stands in for Media3's PlayerMessage: its target, type and payload, and whether it was processed.
package unnamed;

public class PendingMessage {
    public Target target;
    public int type;
    public Object payload;
    public boolean processed;
    public boolean delivered;

    /** Wakes whoever waits for the message. */
    public synchronized void markProcessed(boolean delivered) {
        this.delivered |= delivered;
        processed = true;
        notifyAll();
    }

    /** Stands in for PlayerMessage.Target. */
    public interface Target {
        void handleMessage(int type, Object payload) throws PlaybackFailure;
    }
}
