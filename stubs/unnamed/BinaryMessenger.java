// Stand-in for the Flutter embedding's BinaryMessenger: channels exchange encoded messages through it. A message
// the app sends holds the bytes before its position; one it receives, the bytes from its position to its limit.
package unnamed;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    void send(String channel, ByteBuffer message, ByteReply callback);

    default void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    void setMessageHandler(String channel, MessageHandler handler);

    default TaskQueueHandle makeBackgroundTaskQueue(TaskQueueHandle options) {
        throw new UnsupportedOperationException("makeBackgroundTaskQueue not implemented.");
    }

    /** Only a handler without a task queue is supported. */
    default void setMessageHandler(String channel, MessageHandler handler, TaskQueueHandle taskQueue) {
        if (taskQueue != null) {
            throw new UnsupportedOperationException("setMessageHandler called with nonnull taskQueue is not supported.");
        }
        setMessageHandler(channel, handler);
    }
}
