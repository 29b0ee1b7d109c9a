// Stand-in for the Flutter embedding's StringCodec: UTF-8 text in direct buffers, written up to their position.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class JsonTextCodec {
    public static ByteBuffer encodeString(String message) {
        // Null throws here, while Flutter's StringCodec returns null.
        byte[] bytes = message.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        return buffer;
    }

    /** Reads the buffer's remaining bytes. */
    public static String decodeString(ByteBuffer message) {
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
