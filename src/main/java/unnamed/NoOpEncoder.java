/*
 * Registers a config for EncodedEvent when the class loads. encode itself accepts no value and
 * always ends in an exception: NullPointerException for null, ClassCastException otherwise.
 */
package unnamed;

public final class NoOpEncoder implements Encoder {

    public static final NoOpEncoder INSTANCE = new NoOpEncoder();

    static {
        Class<EncodedEvent> recordClass = EncodedEvent.class;
        EncodingPolicy encodingMode = EncodingPolicy.DEFAULT;
        EncoderRegistry.build(EncoderRegistry.tagEvent(recordClass, new EncoderConfig(1, encodingMode)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncodingContext writer = (EncodingContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
