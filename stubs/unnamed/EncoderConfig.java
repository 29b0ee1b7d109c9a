// Stand-in for firebase-encoders-proto's Protobuf settings of one field: its tag and int encoding.
package unnamed;

public final class EncoderConfig implements EncodedEvent {
    public final int tag;
    public final EncodingPolicy intEncoding;

    public EncoderConfig(int tag, EncodingPolicy intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}
