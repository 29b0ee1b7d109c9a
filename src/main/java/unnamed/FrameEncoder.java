/*
 * Encoder exposed as one shared instance; loading the class also passes two EncodedEvent tags,
 * with configs numbered 1 and 2 under the default policy, to EncoderRegistry.build.
 */
package unnamed;

public final class FrameEncoder implements Encoder {
    public static final FrameEncoder INSTANCE;

    static {
        INSTANCE = new FrameEncoder();
        EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(1, EncodingPolicy.DEFAULT)));
        EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(2, EncodingPolicy.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            EncodingContext context = (EncodingContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
