package unnamed;

/**
 * Singleton encoder that registers fields 1 and 2 for EncodedRecord at class load.
 */
public final class FrameEncoder implements DataEncoder {
    public static final FrameEncoder INSTANCE;

    static {
        FrameEncoder encodedEncoder = new FrameEncoder();
        INSTANCE = encodedEncoder;
        EncoderRegistry.register(EncoderRegistry.annotate(EncodedRecord.class, new EncoderConfig(1, EncodingMode.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.annotate(EncodedRecord.class, new EncoderConfig(2, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object target) {
        // Both branches throw, so encode never returns normally.
        if (value == null) {
            EncoderContext context = (EncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
