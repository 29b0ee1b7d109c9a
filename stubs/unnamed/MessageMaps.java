// Stand-in for firebase_messaging's FlutterFirebaseMessagingUtils.remoteMessageToMap.
package unnamed;

import java.util.HashMap;

public final class MessageMaps {
    private MessageMaps() {
    }

    public static HashMap toMap(ParcelableMessage message) {
        HashMap map = new HashMap();
        for (String key : message.bundle.keySet()) {
            map.put(key, message.bundle.get(key));
        }
        return map;
    }
}
