// Stands in for the Flutter embedding's EventChannel.StreamHandler.
package unnamed;

public interface EventStreamHandler {
    void onListen(Object arguments, EventEmitter events);

    void onCancel(Object arguments);
}
