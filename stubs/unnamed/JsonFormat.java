// Stand-in for kotlinx-serialization's Json format; Gson reads and writes the serializer's class.
package unnamed;

import com.google.gson.Gson;

public final class JsonFormat {
    public static final JsonFormat DEFAULT = new JsonFormat(new Gson());
    public final Gson gson;

    public JsonFormat(Gson gson) {
        this.gson = gson;
    }

    public String encode(Serializer serializer, Object value) {
        return gson.toJson(value, ((TypeSerializer) serializer).type);
    }

    public Object decode(Serializer serializer, String text) {
        return gson.fromJson(text, ((TypeSerializer) serializer).type);
    }
}
