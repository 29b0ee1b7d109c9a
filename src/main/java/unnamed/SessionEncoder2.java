package unnamed;

/**
 * Singleton encoder; it registers two field configs for EncodedRecord, numbered 1 and 2, when the
 * class loads.
 */
public final class SessionEncoder2 implements DataEncoder {
    public static final SessionEncoder2 INSTANCE;

    static {
        SessionEncoder2 recordEncoder = new SessionEncoder2();
        INSTANCE = recordEncoder;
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
