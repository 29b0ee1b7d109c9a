// Stand-in for a library's parser of size limits given as JSON ({"maxWidth": w, "maxHeight": h}); null when the
// text is not such an object.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class EditorConfigParser {
    public static EditorConfig parse(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new EditorConfig(object.getInt("maxWidth"), object.getInt("maxHeight"));
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
