// Stand-in for the Flutter engine's DartExecutor: the messenger between the app's handlers and the Dart side.
package unnamed;

import android.util.Log;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DartExecutor implements BinaryMessenger {
    public final BinaryMessenger binaryMessenger = this;
    private final Map<String, MessageHandler> handlers = new ConcurrentHashMap<>();
    public volatile DartReceiver dartReceiver;
    public boolean isApplicationRunning;

    /**
     * What the Dart side does with a message the app sends on a channel.
     */
    public interface DartReceiver {
        void onMessage(String channel, ByteBuffer message, ByteReply reply);
    }

    /**
     * No Dart VM runs here: the entrypoint only marks the executor running, and runs once.
     */
    public void executeEntrypoint(DartEntrypoint entrypoint, List dartArgs) {
        if (isApplicationRunning) {
            Log.w("DartExecutor", "Attempted to run a DartExecutor that is already running.");
            return;
        }
        isApplicationRunning = true;
    }

    @Override
    public void send(String channel, ByteBuffer message, ByteReply callback) {
        DartReceiver receiver = dartReceiver;
        if (receiver != null) {
            receiver.onMessage(channel, written(message), callback == null ? null
                    : reply -> callback.reply(written(reply)));
        } else if (callback != null) {
            callback.reply(null);
        }
    }

    @Override
    public void setMessageHandler(String channel, MessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /**
     * Delivers a message from the Dart side, written as the app writes its own; a channel without a
     * handler is answered with null.
     */
    public void dispatchMessageFromDart(String channel, ByteBuffer message, ByteReply reply) {
        MessageHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.reply(null);
            return;
        }
        handler.handleMessage(written(message), answer -> reply.reply(written(answer)));
    }

    // The bytes an encoder wrote, from 0 to its position, ready to be read.
    private static ByteBuffer written(ByteBuffer buffer) {
        return buffer == null ? null : buffer.duplicate().flip();
    }
}
