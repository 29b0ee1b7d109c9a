// Stand-in for the Flutter embedding's MethodChannel: calls Dart methods, and decodes Dart's calls for its handler.
package unnamed;

import android.util.Log;

import java.util.List;

public final class MethodChannelSetup {
    public final BinaryMessenger messenger;
    public final String name;

    public MethodChannelSetup(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /**
     * Calls a Dart method; the callback, if any, gets Dart's reply.
     */
    public void invokeMethod(String method, Object arguments, MethodResult callback) {
        messenger.send(name, CallCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments)),
                callback == null ? null : reply -> {
                    if (reply == null) {
                        callback.notImplemented();
                        return;
                    }
                    List<?> envelope = CallCodec.INSTANCE.decodeEnvelope(reply);
                    if (envelope.size() == 1) {
                        callback.success(envelope.get(0));
                    } else {
                        callback.error((String) envelope.get(0), (String) envelope.get(1), envelope.get(2));
                    }
                });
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
                // The stack trace goes out as the error details here. Flutter's MethodChannel
                // sends null details and passes the trace separately.
                reply.reply(CallCodec.INSTANCE.encodeErrorEnvelope("error", e.getMessage(),
                        Log.getStackTraceString(e)));
            }
        });
    }
}
