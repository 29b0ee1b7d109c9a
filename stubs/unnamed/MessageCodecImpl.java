// Stand-in for the Flutter embedding's StandardMessageCodec: Java values (maps, lists, strings, numbers) as JSON.
package unnamed;

import java.nio.ByteBuffer;

import org.json.JSONException;

public class MessageCodecImpl implements MessageCoder {
    public static final MessageCodecImpl INSTANCE = new MessageCodecImpl();

    @Override
    public ByteBuffer encode(Object message) {
        // This encodes JSON, unlike Flutter's StandardMessageCodec, which writes a binary,
        // type-tagged format.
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
