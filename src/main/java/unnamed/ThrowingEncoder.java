/*
 * Provides a shared encoder instance whose static initializer registers a config for EncodedEvent
 * with EncoderRegistry when the class loads.
 */
package unnamed;

public final class ThrowingEncoder implements Encoder {
   public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

   static {
      EncoderRegistry.build(EncoderRegistry.tagEvent(EncodedEvent.class, new EncoderConfig(1, EncodingPolicy.DEFAULT)));
   }

   // Encoding is never supported: every call ends in an exception.
   @Override
   public final void encode(Object value, Object action) {
      // A null value ends in a NullPointerException from throw null; any other value ends in a
      // ClassCastException.
      if (value == null) {
         EncodingContext context = (EncodingContext) action;
         throw null;
      }
      throw new ClassCastException();
   }
}
