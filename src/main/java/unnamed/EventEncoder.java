/*
 * Singleton encoder whose class initialization builds four tagged EncodedEvent entries, tags 1
 * through 4, with the DEFAULT policy. encode always throws.
 */
package unnamed;

public final class EventEncoder implements Encoder {
    public static final EventEncoder INSTANCE;

    static {
        INSTANCE = new EventEncoder();
        EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(1, EncodingPolicy.DEFAULT)));
        EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(2, EncodingPolicy.DEFAULT)));
        EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(3, EncodingPolicy.DEFAULT)));
        EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(4, EncodingPolicy.DEFAULT)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object ctx) {
        // A null input raises NullPointerException through throw null, and anything else raises
        // ClassCastException.
        if (obj == null) {
            EncodingContext encodingContext = (EncodingContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
