package unnamed;

public final class NoOpEncoder implements DataEncoder {

    public static final NoOpEncoder INSTANCE = new NoOpEncoder();

    static {
        Class<ErrorRecord> recordClass = ErrorRecord.class;
        EncodingMode encodingMode = EncodingMode.DEFAULT;
        EncoderRegistry.build(EncoderRegistry.describe(recordClass, new ErrorEncodingEntry(1, encodingMode)));
    }

    /**
     * Never returns normally: null input throws NullPointerException, and anything else throws
     * ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            FieldWriter writer = (FieldWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
