// Stand-in for the Flutter embedding's JSONUtil.wrap: Java values as org.json values.
package unnamed;

import org.json.JSONObject;

public final class JsonValueUnwrapper {
    public static Object unwrap(Object value) {
        return JSONObject.wrap(value);
    }
}
