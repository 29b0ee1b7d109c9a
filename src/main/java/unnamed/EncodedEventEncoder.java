/*
 * Singleton Encoder for EncodedEvent. Loading the class builds four tagged configurations through
 * EncoderRegistry, tags 1 to 4, each using the default encoding policy.
 */
package unnamed;

public final class EncodedEventEncoder implements Encoder {

    public static final EncodedEventEncoder INSTANCE = new EncodedEventEncoder();

    static {
        EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(1, EncodingPolicy.DEFAULT)));
        EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(2, EncodingPolicy.DEFAULT)));
        EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(3, EncodingPolicy.DEFAULT)));
        EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(4, EncodingPolicy.DEFAULT)));
    }

    @Override
    public final void encode(Object eventObject, Object writerObject) {
        // A null event reaches throw null, which raises NullPointerException, and any other event
        // raises ClassCastException.
        if (eventObject == null) {
            EncodingContext writer = (EncodingContext) writerObject;
            throw null;
        }
        throw new ClassCastException();
    }
}
