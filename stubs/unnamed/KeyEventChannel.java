// Stand-in for the Flutter embedding's KeyEventChannel: the host's key events go to Dart on flutter/keyevent as JSON,
// and Dart's reply tells the responder whether the framework handled each.
package unnamed;

import android.view.KeyEvent;

import org.json.JSONException;
import org.json.JSONObject;

public final class KeyEventChannel {
    public final BasicMessageChannel channel;

    public KeyEventChannel(BinaryMessenger messenger) {
        channel = new BasicMessageChannel(messenger, "flutter/keyevent", JsonCodec.INSTANCE, null);
    }

    public void sendFlutterKeyEvent(KeyEvent event, boolean isKeyUp, KeyEventResponder responder) {
        JSONObject message = new JSONObject();
        try {
            message.put("type", isKeyUp ? "keyup" : "keydown");
            message.put("keymap", "android");
            message.put("flags", event.getFlags());
            message.put("codePoint", event.getUnicodeChar());
            message.put("keyCode", event.getKeyCode());
            message.put("scanCode", event.getScanCode());
            message.put("metaState", event.getMetaState());
            message.put("source", event.getSource());
            message.put("deviceId", event.getDeviceId());
            message.put("repeatCount", event.getRepeatCount());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        channel.send(message, new CallbackHandler(9, new CallbackHandler(9, responder)));
    }
}
