package unnamed;

/**
 * Singleton encoder registering only field number 1 for ErrorRecord on first class load.
 */
public final class SingleErrorRecordEncoder implements Encoder {
    public static final SingleErrorRecordEncoder INSTANCE;

    static {
        SingleErrorRecordEncoder singleErrorRecordEncoder = new SingleErrorRecordEncoder();
        INSTANCE = singleErrorRecordEncoder;
        EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(1, EncodingPolicy.DEFAULT)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncodingContext encodingContext = (EncodingContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
