// Stand-in for the Flutter embedding's MethodChannel, host-to-Dart half: each call is encoded as a JSON method call and sent to Dart.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class MethodChannel {
    public final DartMessageSink messenger;
    public final String name;

    public MethodChannel(DartMessageSink messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments, Object callback) {
        JSONObject call = new JSONObject();
        try {
            call.put("method", method);
            call.put("args", JSONObject.wrap(arguments));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
        messenger.send(name, JsonCodec.INSTANCE.encode(call));
    }
}
