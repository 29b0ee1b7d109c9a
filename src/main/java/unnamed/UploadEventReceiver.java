/*
 * Passes upload service broadcasts on to Dart. onReceive reads the event's JSON text from the
 * intent and parses it as an object. toFlutter then rebuilds it as nested maps, lists and scalars,
 * and the result goes to whatever event sink the activity holds at that moment. Nothing is sent
 * when the intent has no event extra or no sink is set.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.raldaro.frontend.BackgroundUploadService;
import com.raldaro.frontend.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands each upload service event to Dart as a map; an event that is not a JSON object is dropped.
 */
public final class UploadEventReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    public UploadEventReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String json = intent.getStringExtra(BackgroundUploadService.EXTRA_EVENT);
        // The sink is read again for each broadcast. An event that arrives while no Dart listener
        // is attached is dropped, not queued.
        EventSink sink = activity.uploadEvents;
        if (json == null || sink == null) {
            return;
        }
        try {
            sink.success(toFlutter(new JSONObject(json)));
        } catch (JSONException e) {
        }
    }

    /**
     * Recursive conversion: objects become insertion-ordered maps and arrays become lists.
     * JSONObject.NULL becomes Java null, and any other value passes through as parsed.
     */
    private static Object toFlutter(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toFlutter(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(toFlutter(array.get(i)));
            }
            return list;
        }
        // For example, {"a":[1,null]} becomes a map whose key a holds a list of 1 and a Java null.
        return value == JSONObject.NULL ? null : value;
    }
}
