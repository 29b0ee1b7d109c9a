// Stand-in for the Flutter embedding's EventChannel.EventSink.
package unnamed;

public interface EventSink {
    void success(Object event);
}
