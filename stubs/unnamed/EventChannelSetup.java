// Stand-in for the Flutter embedding's EventChannel: Dart's "listen" and "cancel" calls drive the stream handler
// through AuthHelper's event-channel protocol.
package unnamed;

public final class EventChannelSetup {
    public final BinaryMessenger messenger;
    public final String name;
    public final CallCodec codec = CallCodec.INSTANCE;

    public EventChannelSetup(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : new AuthHelper(this, handler));
    }
}
