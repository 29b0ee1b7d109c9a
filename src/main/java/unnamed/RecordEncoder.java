/*
 * An encoder singleton whose static block builds default-policy field descriptors through
 * EncoderRegistry, first for tags 1 to 5 and then again for tags 1 and 2. Its encode method throws
 * for every input.
 */
package unnamed;

public final class RecordEncoder implements Encoder {
  public static final RecordEncoder INSTANCE =
      new RecordEncoder();

  // Field descriptors for tags 1 to 5.
  static {
    EncoderRegistry.build(
        EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(1, EncodingPolicy.DEFAULT)));
    EncoderRegistry.build(
        EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(2, EncodingPolicy.DEFAULT)));
    EncoderRegistry.build(
        EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(3, EncodingPolicy.DEFAULT)));
    EncoderRegistry.build(
        EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(4, EncodingPolicy.DEFAULT)));
    EncoderRegistry
        .build(
            EncoderRegistry.tagEvent(
                EncodedEvent.class, new EncoderConfig(5, EncodingPolicy.DEFAULT)
            )
        );
    // Field descriptors for tags 1 and 2 of the second message this encoder stands for.
    EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(1, EncodingPolicy.DEFAULT)));
    EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(2, EncodingPolicy.DEFAULT)));
  }

  // No value is accepted by this encoder.
  @Override
  public final void encode(Object value, Object msg) {
    // For a null value, msg is cast to EncodingContext, which throws ClassCastException if msg has
    // another type, and then throw null raises NullPointerException.
    if (value == null) {
      EncodingContext context = (EncodingContext) msg;
      throw null;
    }
    // Any non-null value is refused with ClassCastException.
    throw new ClassCastException();
  }
}
