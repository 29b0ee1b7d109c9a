// Stands in for the Flutter embedding's BinaryMessenger.BinaryMessageHandler.
package unnamed;

import java.nio.ByteBuffer;

public interface MessageHandler {
    void handleMessage(ByteBuffer message, ByteReply reply);
}
