/*
 * An encoder singleton whose static block builds two tagged descriptors for EncodedEvent and whose
 * encode accepts no value.
 */
package unnamed;

public final class SessionEncoder implements Encoder {
    public static final SessionEncoder INSTANCE = new SessionEncoder();
    
    static {
        // Tags 1 and 2 share the default policy, and the built descriptors are not stored
        // anywhere.
        Class<EncodedEvent> cls = EncodedEvent.class;
        EncodingPolicy policy = EncodingPolicy.DEFAULT;
        EncoderRegistry.build(EncoderRegistry.tagEvent(cls, new EncoderConfig(1, policy)));
        Class<EncodedEvent> cls2 = EncodedEvent.class;
        EncodingPolicy policy2 = EncodingPolicy.DEFAULT;
        EncoderRegistry.build(EncoderRegistry.tagEvent(cls2, new EncoderConfig(2, policy2)));
    }

    @Override
    public final void encode(Object value, Object ctx) {
        // No value can be encoded here: every call ends in an exception.
        if (value == null) {
            EncodingContext encodingContext = (EncodingContext) ctx;
            // throw null raises a NullPointerException for a null value; any other value gets a
            // ClassCastException.
            throw null;
        }
        throw new ClassCastException();
    }
}
