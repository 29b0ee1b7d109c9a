/*
 * Encoder kept as a single shared instance; the static initializer also hands
 * EncoderRegistry.build two tagged EncodedEvent configs, numbered 1 and 2, both with the default
 * policy.
 */
package unnamed;

public final class SessionEncoder2 implements Encoder {
    public static final SessionEncoder2 INSTANCE;

    static {
        SessionEncoder2 recordEncoder = new SessionEncoder2();
        INSTANCE = recordEncoder;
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
