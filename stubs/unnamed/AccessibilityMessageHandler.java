// Stand-in for the Flutter embedding's AccessibilityChannel message handler: no accessibility bridge (FlutterView)
// is attached in this host, so each message is read and answered with null.
package unnamed;

import android.util.Log;

import java.util.Map;

public final class AccessibilityMessageHandler implements LifecycleCallback {
    public final int kind;
    public final AuthHelper channel;

    public AccessibilityMessageHandler(int kind, AuthHelper channel) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public void onMessage(Object message, MultiTypeHolder reply) {
        Log.v("AccessibilityChannel", "Received " + ((Map) message).get("type") + " message.");
        reply.reply(null);
    }
}
