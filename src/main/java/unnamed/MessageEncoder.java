package unnamed;

public final class MessageEncoder implements ValueEncoder {
    static {
        EncoderRegistry.register(
                EncoderRegistry.describe(EncodedEvent.class, new EncoderConfig(1, EncodingPolicy.DEFAULT))
        );
        EncoderRegistry.register(
                EncoderRegistry.describe(EncodedEvent.class, new EncoderConfig(2, EncodingPolicy.DEFAULT))
        );
    }

    public static final MessageEncoder INSTANCE = new MessageEncoder();

    @Override
    public final void encode(Object value, Object encodingContext) {
        if (value == null) {
            DelegatingEncodingContext context = (DelegatingEncodingContext) encodingContext;
            throw null;
        }
        final ClassCastException ccException = new ClassCastException();
        throw ccException;
    }
}
