// Stand-in for the Flutter embedding's JSON method codec: method calls and reply envelopes through the JSON message
// codec.
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CallCodec {
    public static final CallCodec INSTANCE = new CallCodec();

    public ByteBuffer encodeMethodCall(MethodCall call) {
        JSONObject json = new JSONObject();
        try {
            json.put("method", call.method);
            json.put("args", JSONObject.wrap(call.arguments));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
        return encode(json);
    }

    public MethodCall decodeMethodCall(ByteBuffer message) {
        Object json = decode(message);
        if (!(json instanceof Map) || !(((Map<?, ?>) json).get("method") instanceof String)) {
            throw new IllegalArgumentException("Invalid method call: " + json);
        }
        Map<?, ?> map = (Map<?, ?>) json;
        return new MethodCall((String) map.get("method"), map.get("args"));
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return encode(new JSONArray().put(JSONObject.wrap(result)));
    }

    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        return encode(new JSONArray().put(errorCode).put(JSONObject.wrap(errorMessage))
                .put(JSONObject.wrap(errorDetails)));
    }

    /**
     * A one-element list is a success envelope, a three-element list an error envelope.
     */
    public List<?> decodeEnvelope(ByteBuffer envelope) {
        // Flutter's codec returns the success value itself, throws FlutterException for a
        // three-element error envelope and rejects any other length; this stub returns the decoded
        // list unchecked.
        return (List<?>) decode(envelope);
    }

    private static ByteBuffer encode(Object json) {
        return JsonCodec.INSTANCE.encode(json);
    }

    private static Object decode(ByteBuffer buffer) {
        try {
            return toValue(JsonCodec.INSTANCE.decode(buffer));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    /**
     * JSON objects become maps and arrays lists, as the engine hands them to plugins.
     */
    public static Object toValue(Object json) throws JSONException {
        // Flutter's JSON method codec hands plugins JSONObject and JSONArray values unconverted
        // and only turns JSONObject.NULL into null; this stub recursively converts objects to maps
        // and arrays to lists.
        if (json == null || json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toValue(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        return json;
    }
}
