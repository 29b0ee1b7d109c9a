// Stand-in for the Flutter embedding's MessageCodec.
package unnamed;

import java.nio.ByteBuffer;

public interface JsonTransformerCodec {
    ByteBuffer encode(Object message);

    Object decode(ByteBuffer message);
}
