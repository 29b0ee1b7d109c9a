/*
 * Offers a single shared encoder instance; loading the class builds two EncodedEvent tag
 * configurations, numbered 1 and 2, with EncoderRegistry and discards both results.
 */
package unnamed;

public final class MessageEncoder implements Encoder {
    static {
        EncoderRegistry.build(
                EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(1, EncodingPolicy.DEFAULT))
        );
        EncoderRegistry.build(
                EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(2, EncodingPolicy.DEFAULT))
        );
    }

    /**
     * The shared instance, made with the implicit constructor.
     */
    public static final MessageEncoder INSTANCE = new MessageEncoder();

    @Override
    public final void encode(Object value, Object encodingContext) {
        if (value == null) {
            EncodingContext context = (EncodingContext) encodingContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
