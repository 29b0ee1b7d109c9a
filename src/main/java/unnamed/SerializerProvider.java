/*
 * Returns the shared SerializerRegistry.INSTANCE on each call rather than a new serializer.
 */
package unnamed;

public final class SerializerProvider {
   public final Serializer serializer() {
      return SerializerRegistry.INSTANCE;
   }
}
