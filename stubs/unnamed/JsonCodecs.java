// Stand-in for firebase-encoders-json's data encoder; Gson writes the value's fields.
package unnamed;

import com.google.gson.Gson;

public final class JsonCodecs {
    public static final JsonCodecs DEFAULT = new JsonCodecs(new Gson());
    public final Gson gson;

    public JsonCodecs(Gson gson) {
        this.gson = gson;
    }

    public String write(Object value) {
        return gson.toJson(value);
    }
}
