/*
 * Singleton encoder whose class initialization builds one tagged EncodedEvent entry, tag 1 with
 * the DEFAULT policy. encode throws on every input.
 */
package unnamed;

public final class SingleErrorRecordEncoder implements Encoder {
    public static final SingleErrorRecordEncoder INSTANCE;

    static {
        SingleErrorRecordEncoder singleErrorRecordEncoder = new SingleErrorRecordEncoder();
        INSTANCE = singleErrorRecordEncoder;
        EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(1, EncodingPolicy.DEFAULT)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object value, Object ctx) {
        // A null input throws NullPointerException through throw null, and anything else throws
        // ClassCastException.
        if (value == null) {
            EncodingContext encodingContext = (EncodingContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
