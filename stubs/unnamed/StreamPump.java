// Stands in for an unidentified library's pump of bytes from a source to a sink, steered by queued commands.
package unnamed;

import java.util.concurrent.BlockingQueue;

public abstract class StreamPump {
    public ByteSource source;
    public ByteSink sink;
    public BlockingQueue commands;
    public Listener listener;

    public abstract void post(Runnable task);

    public abstract void finish(Object handle, Throwable error, Object token);

    /** Told of the pump's events. */
    public interface Listener {
        void onEvent(StreamPump pump, Object event);
    }
}
