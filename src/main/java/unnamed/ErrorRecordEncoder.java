/*
 * Singleton encoder whose class initialization builds five tagged entries for EncodedEvent, tags 1
 * through 5, each with the DEFAULT policy. Its encode method never returns normally.
 */
package unnamed;

public final class ErrorRecordEncoder implements Encoder {
    public static final ErrorRecordEncoder INSTANCE;

    static {
        INSTANCE = new ErrorRecordEncoder();
        EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(1, EncodingPolicy.DEFAULT)));
        EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(2, EncodingPolicy.DEFAULT)));
        EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(3, EncodingPolicy.DEFAULT)));
        EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(4, EncodingPolicy.DEFAULT)));
        EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(5, EncodingPolicy.DEFAULT)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object ctx) {
        // A null input ends in throw null, raising NullPointerException, and a non-null input
        // raises ClassCastException.
        if (obj == null) {
            EncodingContext encodingContext = (EncodingContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
