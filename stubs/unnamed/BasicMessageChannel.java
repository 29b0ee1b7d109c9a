// Stand-in for the Flutter embedding's BasicMessageChannel: messages through a codec over the messenger.
package unnamed;

import android.util.Log;

public class BasicMessageChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public final MessageCoder codec;

    /**
     * The task queue is ignored here; Flutter passes it on with the message handler.
     */
    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCoder codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /**
     * The callback, if any, gets Dart's reply decoded.
     */
    public void send(Object message, ReplyCallback callback) {
        messenger.send(name, codec.encode(message),
                callback == null ? null : reply -> callback.reply(codec.decode(reply)));
    }

    /**
     * A RuntimeException thrown by the handler is logged and answered with null, as the engine does.
     */
    public void setMessageHandler(MessageCallback handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            try {
                handler.onMessage(codec.decode(message), answer -> reply.reply(codec.encode(answer)));
            } catch (RuntimeException e) {
                Log.e("BasicMessageChannel#" + name, "Failed to handle message", e);
                reply.reply(null);
            }
        });
    }
}
