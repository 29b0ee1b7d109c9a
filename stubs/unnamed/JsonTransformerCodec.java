// Stand-in for the Flutter embedding's MessageCodec under the name JsonCodec implements; MessageCoder is the same
// codec type.
package unnamed;

public interface JsonTransformerCodec extends MessageCoder {
}
