package unnamed;

/**
 * Singleton encoder; the static block registers field numbers 1 to 5 for ErrorRecord on first
 * class load.
 */
public final class ErrorRecordEncoder implements Encoder {
    public static final ErrorRecordEncoder INSTANCE;

    static {
        ErrorRecordEncoder errorRecordEncoder = new ErrorRecordEncoder();
        INSTANCE = errorRecordEncoder;
        EncoderRegistry.build(EncoderRegistry.tagRecord(ErrorRecord.class, new ErrorEncodingEntry(1, EncodingMode.DEFAULT)));
        EncoderRegistry.build(EncoderRegistry.tagRecord(ErrorRecord.class, new ErrorEncodingEntry(2, EncodingMode.DEFAULT)));
        EncoderRegistry.build(EncoderRegistry.tagRecord(ErrorRecord.class, new ErrorEncodingEntry(3, EncodingMode.DEFAULT)));
        EncoderRegistry.build(EncoderRegistry.tagRecord(ErrorRecord.class, new ErrorEncodingEntry(4, EncodingMode.DEFAULT)));
        EncoderRegistry.build(EncoderRegistry.tagRecord(ErrorRecord.class, new ErrorEncodingEntry(5, EncodingMode.DEFAULT)));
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
