// Stand-in for firebase-encoders-proto's @Protobuf annotation type, the key of a field's proto settings.
package unnamed;

public interface EncodedEvent {
}
