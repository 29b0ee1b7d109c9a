// Stand-in for the Flutter embedding's BinaryMessenger as a sender of platform messages to Dart.
package unnamed;

import java.nio.ByteBuffer;

public interface DartMessageSink {
    void send(String channel, ByteBuffer message);
}
