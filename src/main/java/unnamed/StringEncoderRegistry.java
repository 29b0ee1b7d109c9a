/*
 * An encoder singleton that builds default-policy field descriptors for tags 1 and 2 when the
 * class loads, and whose encode method throws for every input.
 */
package unnamed;

public final class StringEncoderRegistry implements Encoder {
  public static final StringEncoderRegistry INSTANCE =
      new StringEncoderRegistry();

  // Field descriptors for tags 1 and 2.
  static {
    EncoderRegistry.build(
        EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(1, EncodingPolicy.DEFAULT))
    );
    EncoderRegistry.build(
        EncoderRegistry.tagEvent(
            EncodedEvent.class, new EncoderConfig(2, EncodingPolicy.DEFAULT)
        )
    );
  }

  // No value is accepted by this encoder.
  @Override
  public final void encode(Object value, Object msg) {
    // For null, msg is cast first and then NullPointerException is thrown; any other value gets
    // ClassCastException.
    if (value == null) {
      EncodingContext context = (EncodingContext) msg;
      throw null;
    }
    throw new ClassCastException();
  }
}
