// Stand-in for the Flutter embedding's BinaryMessenger: channels exchange encoded messages through it.
package unnamed;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    void send(String channel, ByteBuffer message, ByteReply callback);

    void setMessageHandler(String channel, MessageHandler handler);
}
