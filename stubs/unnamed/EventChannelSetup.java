// Stand-in for the Flutter embedding's EventChannel: Dart's "listen" and "cancel" calls drive the stream handler.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class EventChannelSetup {
    public final BinaryMessenger messenger;
    public final String name;

    public EventChannelSetup(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /**
     * A second listen cancels the running stream before opening the new one; cancel without a
     * running stream is answered with an error.
     */
    public void setStreamHandler(StreamHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        CallCodec codec = CallCodec.INSTANCE;
        AtomicReference<EventSink> active = new AtomicReference<>();
        messenger.setMessageHandler(name, (message, reply) -> {
            MethodCall call = codec.decodeMethodCall(message);
            try {
                if ("listen".equals(call.method)) {
                    EventSink sink = event -> messenger.send(name, codec.encodeSuccessEnvelope(event), null);
                    if (active.getAndSet(sink) != null) {
                        handler.onCancel(null);
                    }
                    handler.onListen(call.arguments, sink);
                    reply.reply(codec.encodeSuccessEnvelope(null));
                } else if ("cancel".equals(call.method)) {
                    if (active.getAndSet(null) == null) {
                        reply.reply(codec.encodeErrorEnvelope("error", "No active stream to cancel", null));
                        return;
                    }
                    handler.onCancel(call.arguments);
                    reply.reply(codec.encodeSuccessEnvelope(null));
                } else {
                    reply.reply(null);
                }
            } catch (RuntimeException e) {
                reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
            }
        });
    }
}
