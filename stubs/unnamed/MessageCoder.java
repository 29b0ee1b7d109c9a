// Stands in for the Flutter embedding's MessageCodec.
package unnamed;

import java.nio.ByteBuffer;

public interface MessageCoder {
    ByteBuffer encode(Object message);

    Object decode(ByteBuffer message);
}
