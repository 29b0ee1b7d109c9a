// Stand-in for a kotlinx-serialization serializer: the class whose fields JsonFormat reads and writes.
package unnamed;

public final class TypeSerializer implements Serializer {
    public final Class<?> type;

    public TypeSerializer(Class<?> type) {
        this.type = type;
    }
}
