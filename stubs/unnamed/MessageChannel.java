// Stand-in for the Flutter embedding's BasicMessageChannel under the name the camera plugin's Pigeon code uses.
package unnamed;

public final class MessageChannel extends BasicMessageChannel {
    public MessageChannel(BinaryMessenger messenger, String name, MessageCoder codec, Object taskQueue) {
        super(messenger, name, codec, taskQueue);
    }

    public void setHandler(MessageCallback handler) {
        setMessageHandler(handler);
    }
}
