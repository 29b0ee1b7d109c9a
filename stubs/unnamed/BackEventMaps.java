// Stand-in for the Flutter embedding's BackGestureChannel event encoding.
package unnamed;

import android.window.BackEvent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class BackEventMaps {
    /** A touch offset with a NaN coordinate is sent as null. */
    public static Map<String, Object> toMap(BackEvent backEvent) {
        Map<String, Object> message = new HashMap<>(3);
        float x = backEvent.getTouchX();
        float y = backEvent.getTouchY();
        message.put("touchOffset", Float.isNaN(x) || Float.isNaN(y) ? null : Arrays.asList(x, y));
        message.put("progress", backEvent.getProgress());
        message.put("swipeEdge", backEvent.getSwipeEdge());
        return message;
    }
}
