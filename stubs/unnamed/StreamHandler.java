// Stand-in for the Flutter embedding's EventChannel.StreamHandler.
package unnamed;

public interface StreamHandler {
    void onListen(Object arguments, EventSink events);

    void onCancel(Object arguments);
}
