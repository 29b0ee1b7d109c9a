// Stand-in for firebase_messaging's FlutterFirebaseMessagingUtils: a RemoteMessage to the map Dart reads, and back.
package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class MessageMaps {
    private MessageMaps() {
    }

    /** Keys FCM reserves ("google.", "gcm.", from, message_type, collapse_key) are not data; unset fields are left out. */
    public static HashMap toMap(ParcelableMessage message) {
        Bundle bundle = message.bundle;
        HashMap map = new HashMap();
        HashMap data = new HashMap();
        for (String key : bundle.keySet()) {
            if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                    && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, bundle.get(key));
            }
        }
        putIfSet(map, "messageId", message.getMessageId());
        putIfSet(map, "from", bundle.getString("from"));
        putIfSet(map, "collapseKey", bundle.getString("collapse_key"));
        putIfSet(map, "messageType", bundle.getString("message_type"));
        map.put("data", data);
        Map notification = message.getNotification();
        if (notification != null) {
            map.put("notification", notification);
        }
        // Unlike the plugin's map, this one has no ttl or sentTime entry.
        return map;
    }

    /**
     * Reads {"message": {...}} as RemoteMessage.Builder does: its recipient ("to"), id, type, collapse key and
     * data; a builder carries no notification.
     */
    static void putIfSet(Map map, String key, Object value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    /**
     * A ttl entry is ignored here, though the plugin sets it on the builder.
     */
    public static ParcelableMessage fromMap(Map map) {
        Map message = (Map) map.get("message");
        Bundle bundle = new Bundle();
        bundle.putString("google.to", (String) message.get("to"));
        bundle.putString("google.message_id", (String) message.get("messageId"));
        bundle.putString("message_type", (String) message.get("messageType"));
        bundle.putString("collapse_key", (String) message.get("collapseKey"));
        Map data = (Map) message.get("data");
        if (data != null) {
            for (Object entry : data.entrySet()) {
                Map.Entry item = (Map.Entry) entry;
                bundle.putString((String) item.getKey(), String.valueOf(item.getValue()));
            }
        }
        return new ParcelableMessage(bundle);
    }
}
