// Stands in for an unidentified library's message codec.
package unnamed;

public final class ChannelCodec {
    public static Object decode(RawMessage message) {
        return message.payload;
    }
}
