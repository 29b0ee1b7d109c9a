package unnamed;

/**
 * Encoding always throws: a null value throws NullPointerException, and any other value throws
 * ClassCastException.
 */
public final class RecordEncoder implements ValueEncoder {
    public static final RecordEncoder INSTANCE = new RecordEncoder();

    static {
        Class<EncodedRecord> cls = EncodedRecord.class;
        EncodingMode2 encodingMode2 = EncodingMode2.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.create(cls, new EncoderConfig(1, encodingMode2)));
        Class<EncodedRecord> cls2 = EncodedRecord.class;
        EncodingMode2 encodingMode22 = EncodingMode2.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.create(cls2, new EncoderConfig(2, encodingMode22)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
