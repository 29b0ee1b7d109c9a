// Stand-in for the Flutter embedding's MethodChannel: decodes calls on one channel for its handler.
package unnamed;

import android.util.Log;

public final class MethodChannelSetup {
    public final BinaryMessenger messenger;
    public final String name;

    public MethodChannelSetup(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /**
     * A RuntimeException thrown by the handler becomes an "error" reply, as the engine does.
     */
    public void setMethodCallHandler(CallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            MethodCall call = CallCodec.INSTANCE.decodeMethodCall(message);
            try {
                handler.onMethodCall(call, new ReplyResult(reply));
            } catch (RuntimeException e) {
                Log.e("MethodChannel#" + name, "Failed to handle method call", e);
                reply.reply(CallCodec.INSTANCE.encodeErrorEnvelope("error", e.getMessage(),
                        Log.getStackTraceString(e)));
            }
        });
    }
}
