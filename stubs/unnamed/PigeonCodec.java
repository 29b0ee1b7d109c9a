// Stand-in for the Pigeon-generated message codecs, over the JSON message codec: lists and maps arrive as Java lists
// and maps, and a data class travels as the list of its fields.
package unnamed;

import java.nio.ByteBuffer;

import org.json.JSONException;

public final class PigeonCodec implements JsonTransformerCodec {
    /**
     * The kind names the plugin whose codec this is; over JSON they all read and write alike.
     */
    public PigeonCodec(int kind) {
    }

    @Override
    public ByteBuffer encode(Object message) {
        return JsonCodec.INSTANCE.encode(message);
    }

    @Override
    public Object decode(ByteBuffer message) {
        try {
            return CallCodec.toValue(JsonCodec.INSTANCE.decode(message));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }
}
