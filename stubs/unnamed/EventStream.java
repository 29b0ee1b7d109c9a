// Stands in for the Flutter embedding's EventChannel.
package unnamed;

public class EventStream {
    public final MessageBus messenger;
    public final String name;
    public EventStreamHandler handler;

    public EventStream(MessageBus messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setHandler(EventStreamHandler handler) {
        this.handler = handler;
    }
}
