// Stand-in for the Flutter embedding's BasicMessageChannel.MessageHandler.
package unnamed;

public interface MessageCallback {
    void onMessage(Object message, ReplyCallback reply);
}
