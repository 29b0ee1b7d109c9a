// Stand-in for kotlinx-serialization's generated $serializer object.
package unnamed;

public final class SerializerRegistry implements Serializer {
    public static final SerializerRegistry INSTANCE = new SerializerRegistry();

    private SerializerRegistry() {
    }
}
