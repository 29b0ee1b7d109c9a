/*
 * Singleton encoder whose class initialization builds six tagged entries for EncodedEvent, tags 1
 * through 6, each with the DEFAULT policy, and discards what build returns. Its encode method
 * never returns normally.
 */
package unnamed;

public final class BatchEventEncoder implements Encoder {
    public static final BatchEventEncoder INSTANCE;

    static {
        INSTANCE = new BatchEventEncoder();
        EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(1, EncodingPolicy.DEFAULT)));
        EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(2, EncodingPolicy.DEFAULT)));
        EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(3, EncodingPolicy.DEFAULT)));
        EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(4, EncodingPolicy.DEFAULT)));
        EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(5, EncodingPolicy.DEFAULT)));
        EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(6, EncodingPolicy.DEFAULT)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object value, Object context) {
        // A null value ends in throw null, which raises NullPointerException, and any other value
        // raises ClassCastException, so no value gets encoded here.
        if (value == null) {
            EncodingContext encodingContext = (EncodingContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
